/*
 * Resolves the launcher activity from the package manager, loads its class by name and drives it
 * through setup, then advances the main looper clock by 5000 ms. After that it reads the one
 * intent the splash started, builds that activity the same way, and prints both. Printing walks
 * only the content frame and writes a line for each text view it reaches.
 */
package com.md.mytv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part and no more. It starts the manifest's launcher activity under
 * Robolectric, runs the main looper through the splash and prints each screen shown. The plain
 * test run leaves it out; run it with mvn test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // If the package declares no launcher activity, this intent is null and the next statement
        // throws.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.md.mytv");
        // The class comes from the manifest's launcher entry, so whichever activity is marked as
        // launcher is the one started; setup() runs it through create, start and resume.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class),
                launcher).setup().get();
        print(splash);
        // idleFor also runs delayed posts that fall due within the 5000 ms, which is when
        // ScreensTest shows the splash starting Start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // Null if nothing was started by then, and the print below would then throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("after 5000 ms the splash " + (splash.isFinishing() ? "has finished" : "stays")
                + " and opens " + next.getComponent().getShortClassName());
        print(Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                next).setup().get());
    }

    private static void print(Activity screen) {
        // Every printed screen must be an AppCompatActivity that has an action bar, or this line
        // throws.
        boolean bar = ((AppCompatActivity) screen).getSupportActionBar().isShowing();
        System.out.println("screen " + screen.getClass().getSimpleName()
                + (bar ? " with action bar \"" + screen.getTitle() + "\"" : ", action bar hidden"));
        // The content frame holds only the layout, so the toolbar and action bar title are not
        // walked here.
        print(screen.findViewById(android.R.id.content), "  ");
    }

    /**
     * Button subclasses TextView, so buttons are printed with their label; leaves that are neither
     * type print nothing, and the indent is passed on unchanged.
     */
    private static void print(View view, String indent) {
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + " \""
                    + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
