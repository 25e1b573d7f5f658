/*
 * Landing screen after the splash. It initialises both ad SDKs, shows a banner and creates the
 * interstitial that Dashborad and Livechannels read through the public static field. That
 * interstitial loads at creation and reloads after each dismissal, so screens that check
 * isAdLoaded find it ready again once a load completes. The startapp handler opens Dashborad,
 * showing the interstitial when loaded, while share, rateus and back each show a StartApp ad.
 */
package com.md.mytv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Start extends AppCompatActivity {
    /**
     * Shared through the class, it holds whatever instance the latest Start.onCreate built, so
     * every screen sees the same ad and the same loaded state.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Interstitial placement id, read from the interAds string resource before the ad is built.
     */
    String interAds;
    AdView adView;

    private StartAppAd startAppAd =new StartAppAd(this);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                true);
        setContentView(R.layout.activity_start);

        // Audience Network is initialised before any of its banner or interstitial objects are
        // created below.
        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");


        interAds = getResources().getString(R.string.interAds);

        adView = new AdView(Start.this, getResources().getString(R.string.FBanner), AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.adView10);

        adContainer.addView(adView);

// Request an ad

        adView.loadAd();

        // The instance is created with this activity as its context, and it replaces any earlier
        // one in the static field, which is destroyed first so it lets go of its activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this,interAds);

        interstitialAd.setAdListener(new InterstitialAdListener() {


            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading on dismissal keeps the shared ad available for the next navigation on
                // any screen. The error callback does nothing, so a failed load leaves isAdLoaded
                // false until a later load succeeds, and the handlers simply navigate.
                interstitialAd.loadAd();
                // Interstitial dismissed callback
            }
        });
        // The first load starts here. Until it completes, every isAdLoaded check returns false and
        // navigation goes ahead without an ad.
        interstitialAd.loadAd();

    }

    @Override
    public void onBackPressed() {
        // The back press is passed to the StartApp ad first. Then an automatic-mode ad is loaded
        // and shown, and only after that does super let the activity finish.
        startAppAd.onBackPressed();

        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        startAppAd.showAd();
        super.onBackPressed();

    }

    public void startapp(View view) {
        // Dashborad is started before show so the interstitial appears over the new screen. With
        // no loaded ad, the tap simply navigates.
        if (interstitialAd.isAdLoaded()) {
            Intent aboutintent = new Intent(Start.this, Dashborad.class);
            startActivity(aboutintent);
            interstitialAd.show();
        } else {
            Intent aboutintent = new Intent(Start.this, Dashborad.class);
            startActivity(aboutintent);
        }
    }
    public void share(View view)
    {
        // Opens the app's store listing through ACTION_VIEW, then loads and shows a StartApp ad.
        // rateus below does exactly the same.
        Intent viewIntent =
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.md.mytv"));
        startActivity(viewIntent);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        startAppAd.showAd();
    }
    public void rateus(View view)
    {
        Intent viewIntent =
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.md.mytv"));
        startActivity(viewIntent);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        startAppAd.showAd();
    }

    @Override
    protected void onDestroy() {
        // The banner is released as the activity is destroyed.
        adView.destroy();
        super.onDestroy();
    }
}
