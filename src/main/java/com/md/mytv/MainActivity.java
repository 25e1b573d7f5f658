/*
 * Splash screen. It initialises the StartApp SDK with a consent record, turns off that SDK's own
 * splash, shows activity_main without an action bar and, after 5000 ms, hands over to Start.
 */
package com.md.mytv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                true);

        setContentView(R.layout.activity_main);

        getSupportActionBar().hide();
       StartAppAd.disableSplash();
        // The Handler is kept in a field so onDestroy can cancel the delayed hand-over.
        handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i=new Intent(MainActivity.this,Start.class);
                startActivity(i);
                // finish removes the splash from the back stack, so back from Start does not
                // return here.
                finish();

            }
        }, 5000);


    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay ends drops the pending hand-over to Start.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
