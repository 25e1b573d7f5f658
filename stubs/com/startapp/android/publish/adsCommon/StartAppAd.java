// Stand-in for the StartApp SDK, which is not rebuilt here: loading succeeds at once, and showing a
// loaded ad writes one log line.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public enum AdMode { AUTOMATIC }

    private final Context context;
    private boolean loaded;

    /** Built in a field initializer, before the activity has its base context: only kept here. */
    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
    }

    public void loadAd(AdMode adMode) {
        loaded = true;
    }

    public void showAd() {
        if (loaded) {
            loaded = false;
            Log.i("StartAppAd", "StartApp ad shown on " + context.getClass().getSimpleName());
        }
    }

    public void onBackPressed() {
        showAd();
    }
}
