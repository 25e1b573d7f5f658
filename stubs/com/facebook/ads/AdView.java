// Stand-in for the Audience Network SDK, which is not rebuilt here: loadAd fills the banner with a
// plain strip as tall as its AdSize, with the word "Ad", so a screen shows where its banner stands.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        TextView strip = new TextView(getContext());
        strip.setText("Ad");
        strip.setGravity(Gravity.CENTER);
        strip.setTextColor(Color.BLACK);
        strip.setBackgroundColor(Color.rgb(255, 213, 79));
        int height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void destroy() {
        removeAllViews();
    }
}
