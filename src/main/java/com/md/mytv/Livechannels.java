/*
 * Channel list screen opened from Dashborad. It has a 50-dp banner and six click handlers, each
 * opening one of Guide1 to Guide6. Every handler follows Dashborad's pattern: when this screen's
 * own inter counter is 1 or 4 and the interstitial in Start's static field has loaded, it starts
 * the guide and then shows the ad; otherwise it just starts the guide. onRestart advances the
 * counter each time the user returns here, so pacing here is independent of Dashborad's counter.
 */
package com.md.mytv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Livechannels extends AppCompatActivity {
    /**
     * Banner owned by this activity, created in onCreate and destroyed in onDestroy.
     */
    AdView adView;
    /**
     * Return counter for this instance only. A newly created Livechannels starts at 1 again, so
     * its first guide tap may show the interstitial even when Dashborad's counter is at 2 or 3.
     */
    int inter=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livechannels);


        getSupportActionBar().hide();


        // This screen's banner is 50 dp tall, unlike the 90-dp banners on the guide screens it
        // leads to. It goes into the adView7 container.
        adView = new AdView(Livechannels.this, getResources().getString(R.string.FBanner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.adView7);

        adContainer.addView(adView);

        adView.loadAd();


    }

    /**
     * Opens Guide1. With inter at 1 or 4 and the ad loaded, the guide starts first and show is
     * called straight after, so the interstitial covers the new screen. With any other value, or
     * an ad still loading, only the guide opens.
     */
    public void guidew1(View view){
        if (inter == 1) {
            // The ad object is the one Start created and also used by Dashborad. Start's dismissal
            // listener is the only place that reloads it after a show.
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide1.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide1.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide1.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide1.class);
                startActivity(aboutintent);
            }
        }else {
            Intent aboutintent = new Intent(Livechannels.this, Guide1.class);
            startActivity(aboutintent);
        }
    }
    /**
     * Same as guidew1, targeting Guide2.
     */
    public void guidew2(View view){
        if (inter == 1) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide2.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide2.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide2.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide2.class);
                startActivity(aboutintent);
            }
        }else {
            Intent aboutintent = new Intent(Livechannels.this, Guide2.class);
            startActivity(aboutintent);
        }
    }
    /**
     * Same as guidew1, targeting Guide3.
     */
    public void guidew3(View view){
        if (inter == 1) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide3.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide3.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide3.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide3.class);
                startActivity(aboutintent);
            }
        }else {
            Intent aboutintent = new Intent(Livechannels.this, Guide3.class);
            startActivity(aboutintent);
        }
    }
    /**
     * Same as guidew1, targeting Guide4.
     */
    public void guidew4(View view){
        if (inter == 1) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide4.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide4.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide4.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide4.class);
                startActivity(aboutintent);
            }
        }else {
            Intent aboutintent = new Intent(Livechannels.this, Guide4.class);
            startActivity(aboutintent);
        }
    }
    /**
     * Same as guidew1, targeting Guide5.
     */
    public void guidew5(View view){
        if (inter == 1) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide5.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide5.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide5.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide5.class);
                startActivity(aboutintent);
            }
        }else {
            Intent aboutintent = new Intent(Livechannels.this, Guide5.class);
            startActivity(aboutintent);
        }
    }
    /**
     * Same as guidew1, targeting Guide6.
     */
    public void guidew6(View view){
        if (inter == 1) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide6.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide6.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Livechannels.this, Guide6.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Livechannels.this, Guide6.class);
                startActivity(aboutintent);
            }
        }else {
            Intent aboutintent = new Intent(Livechannels.this, Guide6.class);
            startActivity(aboutintent);
        }
    }

    @Override
    protected void onRestart() {
        // Example: the screen opens at 1. Visiting a guide and coming back gives 2, then 3, then
        // 4, when interstitials are allowed again, and the next return gives 2. Pressing a guide
        // tile alone does not move the counter.
        super.onRestart();
        // Cycle 1 -> 2 -> 3 -> 4 -> 2 ...; interstitials are shown on 1 and 4
        if (inter==4)
        {
            inter=2;
        }else {
            inter = inter + 1;
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released as the activity is destroyed.
        adView.destroy();
        super.onDestroy();
    }
}
