/*
 * Shows the activity_tu layout without an action bar and a 50-dp banner in the adView11 container.
 * The banner uses the FBanner placement id, loads at creation and is destroyed with the activity.
 */
package com.md.mytv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Tu extends AppCompatActivity {
AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tu);

        getSupportActionBar().hide();

        adView = new AdView(Tu.this, getResources().getString(R.string.FBanner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.adView11);

        adContainer.addView(adView);

        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
