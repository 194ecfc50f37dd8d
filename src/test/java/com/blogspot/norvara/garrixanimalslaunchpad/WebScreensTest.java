/*
 * Runs the two WebView screens from MainActivity's buttons. The shared helper taps the button,
 * takes the started intent and builds the screen from that intent. It then checks the URL the
 * WebView last loaded and presses back. ReadLyricsActivity only overrides pageUrl, so both tests
 * run ListenToMusicActivity's onCreate and onBackPressed.
 */
package com.blogspot.norvara.garrixanimalslaunchpad;

import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.assertStarted;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.launch;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.nextStarted;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Online, the main screen's button opens the screen through the ad and finishes; the screen
     * shows its page, and back returns to MainActivity.
     */
    static void opensPageAndBackReturnsToMain(int button, Class<? extends Activity> screenClass, String url) {
        // A fresh launch has the interstitial loaded, so the tap goes through the ad, which closes
        // at once and lets the screen start.
        MainActivity main = launch();
        tap(main.findViewById(button));
        Intent intent = nextStarted(main);
        assertEquals(screenClass.getName(), intent.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Builds the screen from the captured intent, as the app would start it.
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        WebView webView = screen.findViewById(R.id.webView);
        // getLastLoadedUrl records the argument of the most recent loadUrl, so it shows which
        // pageUrl the screen used.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        screen.onBackPressed();
        // Back starts MainActivity again and finishes the screen.
        assertStarted(screen, MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listenToMusicOpensTheMusicPage() {
        opensPageAndBackReturnsToMain(R.id.ltmbutton, ListenToMusicActivity.class,
                "https://soundcloud.com/search?q=Martin%20Garrix");
    }

    @Test
    public void readLyricsOpensTheLyricsPage() {
        opensPageAndBackReturnsToMain(R.id.rlbutton, ReadLyricsActivity.class,
                "https://www.google.com/search?q=Martin+Garrix+lyrics");
    }
}
