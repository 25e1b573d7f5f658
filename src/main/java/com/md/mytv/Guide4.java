/*
 * Shows the activity_guide4 layout without an action bar and a 90-dp banner in the adView4
 * container. The banner uses the FBanner placement id, is loaded in onCreate and is destroyed with
 * the activity.
 */
package com.md.mytv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Guide4 extends AppCompatActivity {
AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide4);

        getSupportActionBar().hide();


        adView = new AdView(Guide4.this, getResources().getString(R.string.FBanner), AdSize.BANNER_HEIGHT_90);

        LinearLayout adContainer = findViewById(R.id.adView4);

        adContainer.addView(adView);

        adView.loadAd();


    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
