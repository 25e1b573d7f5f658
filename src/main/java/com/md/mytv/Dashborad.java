/*
 * Home screen that Start opens. It shows a banner, a toolbar with a navigation drawer, and six
 * click handlers that open content screens. Five of those handlers start their target activity
 * and, when the inter counter is 1 or 4 and the interstitial in Start's static field has finished
 * loading, call show right after the start. The music handler makes no ad check. onRestart
 * advances the counter, so it tracks how often the user has come back to this screen.
 */
package com.md.mytv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Dashborad extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Banner built in onCreate and released in onDestroy, so its lifetime matches this activity's.
     */
    private AdView adView;
    private StartAppAd startAppAd =new StartAppAd(this);

    /**
     * Return counter that decides whether a tile tap may show the interstitial. A fresh instance
     * starts at 1, so its first tap qualifies. onRestart then moves it through 2, 3 and 4 and back
     * to 2, so 1 never comes back for this instance.
     */
    int inter = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The StartApp SDK is initialised and given a consent record stamped with the current time
        // before the layout is set. Start and MainActivity make the same two calls.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                true);
        setContentView(R.layout.activity_dashborad);

        // The placement id comes from the FBanner string resource and the banner is 50 dp tall. It
        // is added to the adView13 container before loadAd so the loaded ad has a place to render.
        adView = new AdView(Dashborad.this, getResources().getString(R.string.FBanner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.adView13);
        adContainer.addView(adView);
        adView.loadAd();


        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar lets the options menu and the drawer toggle's icon
        // appear in it.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle ties the drawer to the toolbar's home icon. Registering it as a drawer
        // listener and calling syncState keeps that icon in step with the drawer's open state from
        // the first frame.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Drawer item taps are routed to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the screen only when the drawer is already
        // closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashborad, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled with no further action. Every
            // other item falls through to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Home opens Start and gallery opens the channel list. Slideshow and share both open the
        // app's store listing, and tools opens the developer's store page, each through
        // ACTION_VIEW with no ad check.
        if (id == R.id.nav_home) {

            Intent aboutintent=new Intent(Dashborad.this,Start.class);
            startActivity(aboutintent);

        } else if (id == R.id.nav_gallery) {

            Intent aboutintent=new Intent(Dashborad.this,Livechannels.class);
            startActivity(aboutintent);

        } else if (id == R.id.nav_slideshow) {

            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.md.mytv"));
            startActivity(viewIntent);

        } else if (id == R.id.nav_tools) {
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en"));
            startActivity(viewIntent);

        } else if (id == R.id.nav_share) {
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.md.mytv"));
            startActivity(viewIntent);
        }

        // The drawer is closed whatever was tapped, including ids with no branch above. Returning
        // true tells the NavigationView to show the tapped item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Opens the channel list. With inter at 1 or 4 and a loaded ad, Livechannels is started first
     * and show is called straight after, so the interstitial appears over the new screen. With any
     * other counter value, or an ad still loading, only the activity starts, so a pending load
     * never blocks navigation.
     */
    public void channles(View view) {
        if (inter == 1) {
            // The instance is shared with Start and Livechannels, and the only reload after a show
            // is the one in Start's dismissal listener. Right after a dismissal, the new load may
            // still be running, so a tap then simply navigates.
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Dashborad.this, Livechannels.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Dashborad.this, Livechannels.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Dashborad.this, Livechannels.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Dashborad.this, Livechannels.class);
                startActivity(aboutintent);
            }
        }else {
        Intent aboutintent = new Intent(Dashborad.this, Livechannels.class);
        startActivity(aboutintent);
    }
    }


    /**
     * Opens a music website through ACTION_VIEW in whatever app handles that address, with no
     * interstitial check and no counter use.
     */
    public void music(View view) {
        Intent viewIntent =
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.jiosaavn.com/"));
        startActivity(viewIntent);
    }

    /**
     * Same ad pacing as channles, with Tu as the target.
     */
    public void tu(View view)
    {
        if (inter == 1) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Dashborad.this, Tu.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Dashborad.this, Tu.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Dashborad.this, Tu.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Dashborad.this, Tu.class);
                startActivity(aboutintent);
            }
        }else {
            Intent aboutintent = new Intent(Dashborad.this, Tu.class);
            startActivity(aboutintent);
        }
    }

    /**
     * Same ad pacing as channles, opening News.
     */
    public void repo(View view){
        if (inter == 1) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Dashborad.this, News.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Dashborad.this, News.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Dashborad.this, News.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Dashborad.this, News.class);
                startActivity(aboutintent);
            }
        }else {
            Intent aboutintent = new Intent(Dashborad.this, News.class);
            startActivity(aboutintent);
        }
    }

    /**
     * Same ad pacing as channles, opening Eqr.
     */
    public void qr(View view){
        if (inter == 1) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Dashborad.this, Eqr.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Dashborad.this, Eqr.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Dashborad.this, Eqr.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Dashborad.this, Eqr.class);
                startActivity(aboutintent);
            }
        }else {
            Intent aboutintent = new Intent(Dashborad.this, Eqr.class);
            startActivity(aboutintent);
        }


    }

    /**
     * Same ad pacing as channles, opening Racer.
     */
    public void racer(View view){
        if (inter == 1) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Dashborad.this, Racer.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Dashborad.this, Racer.class);
                startActivity(aboutintent);
            }
        }else if(inter==4) {
            if (Start.interstitialAd.isAdLoaded()) {
                Intent aboutintent = new Intent(Dashborad.this, Racer.class);
                startActivity(aboutintent);
                Start.interstitialAd.show();
            } else {
                Intent aboutintent = new Intent(Dashborad.this, Racer.class);
                startActivity(aboutintent);
            }
        }else {
            Intent aboutintent = new Intent(Dashborad.this, Racer.class);
            startActivity(aboutintent);
        }


    }
    @Override
    protected void onRestart() {
        // Example: a fresh instance holds 1, and three returns give 2, 3 and 4. The fourth return
        // wraps to 2, so after the first visit only every third return lands on 4 again. Taps
        // never change the counter; only returns do.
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
        // Releasing the banner pairs with its creation in onCreate.
        adView.destroy();
        super.onDestroy();
    }
}
