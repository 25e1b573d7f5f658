/*
 * Builds each screen with Robolectric, taps its buttons by label text, and checks the intent it
 * starts, the banner height it lays out, or how many ads were shown. Ads shown are counted as log
 * lines under the ad's tag, which InterstitialAd.show and StartAppAd.showAd write only when
 * loaded. Tests that go on to Dashborad or Livechannels create Start first, because the
 * interstitial checks depend on the static Start.interstitialAd. The private helpers at the end
 * consume started intents in order, so each assertOpens or assertView checks the very next start.
 */
package com.md.mytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** One test for each thing the screens do, then the rules that those rest on. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Expected for share, rate us and two of the drawer items.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.md.mytv";

    @Test
    public void splashOpensStartAfter5000msAndLeaves() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        assertFalse(splash.getSupportActionBar().isShowing());
        // At 4900 ms nothing has started; the extra 100 ms brings the clock to exactly 5000 ms,
        // when Start must appear.
        idle(4900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertOpens(splash, Start.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startShowsBannerAndLoadsInterstitial() {
        Start start = start();
        assertBanner(start, R.id.adView10, 50);
        // InterstitialAd.loadAd sets its loaded flag and notifies the listener at once, so the ad
        // is ready as soon as Start is set up.
        assertTrue(Start.interstitialAd.isAdLoaded());
    }

    @Test
    public void startButtonOpensDashboradAndShowsInterstitialWhenLoaded() {
        Start start = start();
        tap(start, R.string.start);
        assertOpens(start, Dashborad.class);
        // show() logs once, then calls onInterstitialDisplayed and onInterstitialDismissed
        // straight away, so any reload in the dismissal handler has already run when the tap
        // returns.
        assertEquals(1, shown("InterstitialAd"));
        assertTrue("loaded again after the dismissal", Start.interstitialAd.isAdLoaded());

        // loadAd is never called on this fresh ad, so isAdLoaded is false; the log count stays at
        // 1, yet Dashborad must still open.
        Start.interstitialAd = new InterstitialAd(start, "not loaded");
        tap(start, R.string.start);
        assertOpens(start, Dashborad.class);
        assertEquals(1, shown("InterstitialAd"));
    }

    @Test
    public void shareAndRateUsOpenStorePageAndShowStartAppAd() {
        Start start = start();
        tap(start, R.string.share);
        assertView(start, STORE);
        assertEquals(1, shown("StartAppAd"));
        tap(start, R.string.rate_us);
        assertView(start, STORE);
        // showAd clears the loaded flag, so a second log line means a loaded ad was available
        // again at the rate-us tap.
        assertEquals(2, shown("StartAppAd"));
    }

    @Test
    public void backOnStartShowsStartAppAdThenCloses() {
        Start start = start();
        // StartAppAd.onBackPressed calls showAd, so the ad is logged before the screen finishes.
        start.onBackPressed();
        assertEquals(1, shown("StartAppAd"));
        assertTrue(start.isFinishing());
    }

    @Test
    public void dashboradHasToolbarWithDrawerToggleBannerAndSettings() {
        Dashborad dashborad = Robolectric.setupActivity(Dashborad.class);
        Toolbar toolbar = dashborad.findViewById(R.id.toolbar);
        assertEquals(dashborad.getSupportActionBar().getTitle(), toolbar.getTitle());
        // ActionBarDrawerToggle installs this drawable as the navigation icon, so its presence
        // shows the toggle is attached to the toolbar.
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        assertBanner(dashborad, R.id.adView13, 50);
        // True only when the item exists and its selection is reported as handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0));
    }

    @Test
    public void backOnDashboradClosesOpenDrawerFirstThenLeaves() {
        Dashborad dashborad = Robolectric.setupActivity(Dashborad.class);
        DrawerLayout drawer = openDrawer(dashborad);
        // The open drawer absorbs the first back press; settle then runs its closing slide so
        // isDrawerOpen can be checked.
        dashborad.onBackPressed();
        settle(drawer);
        assertFalse(dashborad.isFinishing());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        dashborad.onBackPressed();
        assertTrue(dashborad.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreenOrPageAndCloseTheDrawer() {
        Dashborad dashborad = Robolectric.setupActivity(Dashborad.class);
        NavigationView nav = dashborad.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_tools, R.id.nav_share};
        // Paired by index with items: a Class expects a component intent, and a String expects
        // ACTION_VIEW with that URL; for example nav_gallery opens Livechannels.
        Object[] opens = {Start.class, Livechannels.class, STORE,
                "https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en", STORE};
        for (int i = 0; i < items.length; i++) {
            // Reopened each round, as every item is expected to close the drawer.
            DrawerLayout drawer = openDrawer(dashborad);
            assertTrue(nav.getMenu().performIdentifierAction(items[i], 0));
            if (opens[i] instanceof Class) {
                assertOpens(dashborad, (Class<?>) opens[i]);
            } else {
                assertView(dashborad, (String) opens[i]);
            }
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void tilesOpenTheirScreens() {
        start();
        Dashborad dashborad = Robolectric.setupActivity(Dashborad.class);
        // Paired by index with opens, so the channels label must open Livechannels.
        int[] tiles = {R.string.channels, R.string.tu, R.string.news, R.string.qr, R.string.racer};
        Class<?>[] opens = {Livechannels.class, Tu.class, News.class, Eqr.class, Racer.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(dashborad, tiles[i]);
            assertOpens(dashborad, opens[i]);
        }
    }

    @Test
    public void musicTileOpensMusicSite() {
        Dashborad dashborad = Robolectric.setupActivity(Dashborad.class);
        tap(dashborad, R.string.music);
        assertView(dashborad, "https://www.jiosaavn.com/");
    }

    @Test
    public void liveChannelsShowBannerAndOpenGuides() {
        start();
        Livechannels channels = Robolectric.setupActivity(Livechannels.class);
        assertBanner(channels, R.id.adView7, 50);
        int[] guides = {R.string.guide1, R.string.guide2, R.string.guide3, R.string.guide4,
                R.string.guide5, R.string.guide6};
        Class<?>[] opens = {Guide1.class, Guide2.class, Guide3.class, Guide4.class, Guide5.class,
                Guide6.class};
        for (int i = 0; i < guides.length; i++) {
            tap(channels, guides[i]);
            assertOpens(channels, opens[i]);
        }
    }

    @Test
    public void contentScreensHideActionBarAndShowBanner() {
        // Each row holds the screen class, the id of its banner container and the banner height in
        // dp.
        Object[][] screens = {{Guide1.class, R.id.adView1, 90}, {Guide2.class, R.id.adView2, 90},
                {Guide3.class, R.id.adView3, 90}, {Guide4.class, R.id.adView4, 90},
                {Guide5.class, R.id.adView5, 90}, {Guide6.class, R.id.adView6, 90},
                {Eqr.class, R.id.adView, 90}, {News.class, R.id.adView8, 50},
                {Racer.class, R.id.adView9, 50}, {Tu.class, R.id.adView11, 50}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            AppCompatActivity activity = Robolectric.setupActivity(
                    (Class<? extends AppCompatActivity>) screen[0]);
            assertFalse(activity.getSupportActionBar().isShowing());
            // The container's first child must be the AdView, and that view's first child must be
            // its loaded strip.
            assertBanner(activity, (Integer) screen[1], (Integer) screen[2]);
        }
    }

    @Test
    public void interstitialShowsOnReturns1And4OnlyAndTargetAlwaysOpens() {
        start();
        assertGating(Robolectric.buildActivity(Dashborad.class).setup(), R.string.channels, Livechannels.class);
        assertGating(Robolectric.buildActivity(Livechannels.class).setup(), R.string.guide1, Guide1.class);
    }

    @Test
    public void targetOpensWhileInterstitialIsNotLoaded() {
        // The target must still open on every one of four rounds, and with no loaded ad no line is
        // ever logged.
        Start.interstitialAd = new InterstitialAd(start(), "not loaded");
        ActivityController<Dashborad> dashborad = Robolectric.buildActivity(Dashborad.class).setup();
        ActivityController<Livechannels> channels = Robolectric.buildActivity(Livechannels.class).setup();
        for (int i = 0; i < 4; i++) {
            tap(dashborad.get(), R.string.qr);
            assertOpens(dashborad.get(), Eqr.class);
            tap(channels.get(), R.string.guide6);
            assertOpens(channels.get(), Guide6.class);
            // The pause, stop, restart, resume cycle stands for coming back to the screen after
            // the opened one.
            dashborad.pause().stop().restart().resume();
            channels.pause().stop().restart().resume();
        }
        assertEquals(0, shown("InterstitialAd"));
    }

    private static void assertGating(ActivityController<? extends Activity> screen, int tile, Class<?> target) {
        int before = shown("InterstitialAd");
        // One entry per tap: shown on taps 1, 4 and 7, so every third tap counting from the first.
        boolean[] expected = {true, false, false, true, false, false, true};
        for (boolean show : expected) {
            tap(screen.get(), tile);
            assertOpens(screen.get(), target);
            // The before count is reset each round, so the difference isolates this tap; for
            // example, after tap 4 it must be exactly 1 more than after tap 3.
            assertEquals(show ? 1 : 0, shown("InterstitialAd") - before);
            before = shown("InterstitialAd");
            screen.pause().stop().restart().resume();
        }
    }

    private static Start start() {
        return Robolectric.setupActivity(Start.class);
    }

    /** Opens the drawer as a user does, with the toolbar's drawer toggle. */
    private static DrawerLayout openDrawer(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The toggle's navigation button carries this string as its content description, which is
        // why tap also matches content descriptions.
        tap(activity, R.string.navigation_drawer_open);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, so each frame's computeScroll is called here. */
    private static void settle(DrawerLayout drawer) {
        // Sixty 16 ms steps move the clock 960 ms; each computeScroll moves the drawer to where
        // its scroller stands at that time.
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int shown(String tag) {
        // ShadowLog keeps every line for the whole test, so this count only grows; callers compare
        // it with earlier counts.
        return ShadowLog.getLogsForTag(tag).size();
    }

    private static void tap(Activity activity, int word) {
        ArrayList<View> found = new ArrayList<>();
        // Matches the label's text or content description, and the first clickable match in tree
        // order is the one tapped.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(word),
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isClickable()) {
                assertTrue(view.performClick());
                return;
            }
        }
        throw new AssertionError("no button " + activity.getString(word));
    }

    private static void assertOpens(Activity from, Class<?> screen) {
        // Consumes the intent, so a second call checks the next start; if nothing was started the
        // call throws.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertView(Activity from, String page) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(page, intent.getDataString());
    }

    private static void assertBanner(Activity activity, int container, int dp) {
        ViewGroup banner = (ViewGroup) ((ViewGroup) activity.findViewById(container)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // Same rounding as AdView.loadAd: for example, 50 dp at density 1.5 gives 75 px.
        assertEquals(Math.round(dp * density), banner.getChildAt(0).getLayoutParams().height);
    }
}
