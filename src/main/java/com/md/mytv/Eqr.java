/*
 * Shows the activity_eqr layout with the action bar hidden and a 90-dp banner. The banner takes
 * its placement id from the FBanner resource, goes into the adView container, loads at creation
 * and is destroyed with the activity.
 */
package com.md.mytv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Eqr extends AppCompatActivity {
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_eqr);


        adView = new AdView(Eqr.this, getResources().getString(R.string.FBanner), AdSize.BANNER_HEIGHT_90);

        LinearLayout adContainer = findViewById(R.id.adView);

        adContainer.addView(adView);

        adView.loadAd();



    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
