/*
 * Checks Pad2Activity's 18 streamed pads. The loading view ltv stays up until all players, created
 * off the UI thread, are prepared at 3000 ms; then smalltl shows, and the interstitial loads 3000
 * ms later. A press starts a pad's player, adds 7 and starts its AnimationDrawable, which stops at
 * a time set by the pad's background. The create listener records every MediaPlayer with its
 * shadow, so prepared() can map each URL to its player.
 */
package com.blogspot.norvara.garrixanimalslaunchpad;

import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.counter;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.getInt;
import static com.blogspot.norvara.garrixanimalslaunchpad.Pad1ActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

// Back is never pressed here: Pad2Activity leaves through System.exit, which would end the test JVM.
@RunWith(RobolectricTestRunner.class)
public class Pad2ActivityTest {

    /**
     * %d takes the pad's file number from PADS, giving one URL per pad.
     */
    static final String URL = "http://www.padsounds.example/wp-content/uploads/2017/03/mga%d.ogg";

    /** Each pad with the file number of its URL. */
    static final int[][] PADS = {{R.id.kim1, 1}, {R.id.kim2, 2}, {R.id.kim3, 3}, {R.id.kim4, 4},
            {R.id.kim5, 5}, {R.id.kim6, 6}, {R.id.kim7, 7}, {R.id.kim8, 8}, {R.id.kim9, 9},
            {R.id.kim10, 10}, {R.id.kim11, 11}, {R.id.kim12, 12}, {R.id.kim13, 13}, {R.id.kim14, 14},
            {R.id.mkim1, 15}, {R.id.mkim2, 16}, {R.id.mkim3, 17}, {R.id.mkim4, 18}};

    /**
     * Filled by the create listener as the activity makes players, so tests can reach the players
     * and their shadows.
     */
    final Map<MediaPlayer, ShadowMediaPlayer> created = new HashMap<>();
    /**
     * OR-accumulated, so one player made on the main looper is enough to set it for good.
     */
    boolean createdOnTheUiThread;
    Pad2Activity activity;

    @Before
    public void launch() {
        // Every source gets a 60000 ms duration and no preparation delay, so preparing takes no
        // extra simulated time.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            created.put(player, shadow);
            createdOnTheUiThread |= Looper.myLooper() == Looper.getMainLooper();
        });
        // The listener is set before the activity builds, so no player escapes the map.
        activity = Robolectric.buildActivity(Pad2Activity.class).setup().get();
    }

    static void idleFor(long millis) {
        // The main clock advances first, so UI tasks that fall due within the window run before
        // the other loopers are drained.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Lets the loading thread finish, then runs what it handed back to the UI thread.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The prepared players by the URL they stream. */
    Map<DataSource, MediaPlayer> prepared() {
        // Unprepared players are left out, so an empty map means none is ready yet.
        Map<DataSource, MediaPlayer> prepared = new HashMap<>();
        created.forEach((player, shadow) -> {
            if (shadow.isPrepared()) {
                prepared.put(shadow.getDataSource(), player);
            }
        });
        return prepared;
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    boolean animating(int id) {
        // The cast holds only while the pad's background is an AnimationDrawable.
        return ((AnimationDrawable) view(id).getBackground()).isRunning();
    }

    @Test
    public void padsShowOnceTheirPlayersArePreparedThenTheAdsLoad() {
        assertEquals(View.VISIBLE, view(R.id.ltv).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.smalltl).getVisibility());
        // At 2900 ms nothing is prepared; the next 100 ms reach the 3000 ms mark.
        idleFor(2900);
        assertTrue(prepared().isEmpty());

        idleFor(100);
        assertEquals(View.GONE, view(R.id.ltv).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.smalltl).getVisibility());
        Map<DataSource, MediaPlayer> prepared = prepared();
        // Keys are data sources, so two pads streaming one URL would collapse and drop the count
        // below 18.
        assertEquals(18, prepared.size());
        assertFalse(createdOnTheUiThread);
        for (int[] pad : PADS) {
            assertTrue(prepared.containsKey(DataSource.toDataSource(String.format(URL, pad[1]))));
        }
        assertFalse(activity.mInterstitialAd.isLoaded());

        // The ad is still unloaded right after the pads appear and is loaded 3000 ms later.
        idleFor(3000);
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void eachPadPlaysItsSoundAddsSevenAndAnimatesForItsBackgroundsTime() {
        // Waits for all players to be prepared; every pad is then pressed with no time passing, so
        // the stop times count from that instant.
        idleFor(3000);
        Map<DataSource, MediaPlayer> prepared = prepared();
        for (int[] pad : PADS) {
            touch(view(pad[0]), MotionEvent.ACTION_DOWN);
            assertTrue(animating(pad[0]));
            assertTrue(prepared.get(DataSource.toDataSource(String.format(URL, pad[1]))).isPlaying());
        }
        // 18 presses × 7 = 126.
        assertEquals(18 * 7, getInt("gameData", "key"));
        assertEquals("Animals:  126", counter(activity));

        // custom_button3 pads stop after 4 000 ms, custom_button2 after 7 900, custom_button1 after 10 000.
        int[] fast = {R.id.kim11, R.id.kim12, R.id.kim13, R.id.kim14, R.id.mkim1, R.id.mkim2, R.id.mkim3};
        int[] middle = {R.id.kim2, R.id.kim3, R.id.kim4, R.id.kim5, R.id.kim6, R.id.kim7, R.id.kim8,
                R.id.kim9, R.id.kim10, R.id.mkim4};
        // Elapsed times: 3990 ms with fast still running, 4010 ms with it stopped, 7900 ms (4010 +
        // 3890) with middle stopped, and 10000 ms (7900 + 2100) with kim1 stopped.
        idleFor(3990);
        assertAnimating(true, fast);
        idleFor(20);
        assertAnimating(false, fast);
        assertAnimating(true, middle);
        idleFor(3890);
        assertAnimating(false, middle);
        assertTrue(animating(R.id.kim1));
        idleFor(2100);
        assertFalse(animating(R.id.kim1));
    }

    void assertAnimating(boolean running, int... pads) {
        for (int pad : pads) {
            assertEquals(running, animating(pad));
        }
    }
}
