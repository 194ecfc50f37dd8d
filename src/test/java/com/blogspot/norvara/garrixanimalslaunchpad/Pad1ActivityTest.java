/*
 * Exercises Pad1Activity's pads under Robolectric. A held pad shows drawable mello12 and plays its
 * sound, releasing it restores mello1, and each press adds 7 to "gameData"/"key". Most pads play
 * through the activity's SoundPool mySound, read back via ShadowSoundPool; m1, m2 and m26 use
 * their own MediaPlayer fields. The other tests cover the video button and back, which both go
 * through the interstitial that closes at once on first use.
 */
package com.blogspot.norvara.garrixanimalslaunchpad;

import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.assertStarted;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.assertViewed;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.counter;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.getInt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class Pad1ActivityTest {

    Pad1Activity activity;

    @Before
    public void launch() {
        // ShadowMediaPlayer needs media info for each data source, so every source gets a 60000 ms
        // duration and no preparation delay before the activity creates its players.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        activity = Robolectric.buildActivity(Pad1Activity.class).setup().get();
    }

    /**
     * Sends one event of the given action, so a test can press a pad and release it later, or
     * never.
     */
    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    /**
     * getCreatedFromResId yields the drawable resource the background came from, so the checks
     * compare R.drawable ids.
     */
    int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Asserts mello12 while held, runs the sound check during the hold, then asserts mello1 after
     * release.
     */
    void pressAndRelease(int id, Runnable whilePressed) {
        touch(activity.findViewById(id), MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.mello12, background(id));
        whilePressed.run();
        touch(activity.findViewById(id), MotionEvent.ACTION_UP);
        assertEquals(R.drawable.mello1, background(id));
    }

    @Test
    public void everyPadPlaysItsOwnSoundWhileHeldAndAddsSeven() {
        ShadowSoundPool pool = shadowOf(activity.mySound);
        // The pool pads' layout ids and raw sounds share their names.
        int[][] poolPads = {{R.id.m3, R.raw.m3}, {R.id.m4, R.raw.m4}, {R.id.m5m13, R.raw.m5m13},
                {R.id.m6m14, R.raw.m6m14}, {R.id.m7, R.raw.m7}, {R.id.m8m12m16, R.raw.m8m12m16},
                {R.id.m9, R.raw.m9}, {R.id.m10, R.raw.m10}, {R.id.m11, R.raw.m11}, {R.id.m15, R.raw.m15},
                {R.id.m17, R.raw.m17}, {R.id.m18, R.raw.m18}, {R.id.m19, R.raw.m19},
                {R.id.m20m24, R.raw.m20m24}, {R.id.m21m25, R.raw.m21m25}, {R.id.m22, R.raw.m22},
                {R.id.m23, R.raw.m23}, {R.id.m27, R.raw.m27}, {R.id.m28, R.raw.m28}, {R.id.m29, R.raw.m29},
                {R.id.m30, R.raw.m30}};
        for (int[] pad : poolPads) {
            // Clearing the pool's record means wasResourcePlayed sees only the current pad's
            // sound.
            pool.clearPlayed();
            pressAndRelease(pad[0], () -> assertTrue(pool.wasResourcePlayed(pad[1])));
        }

        pressAndRelease(R.id.m1, () -> assertPlaying(activity.m1media, R.raw.m1));
        pressAndRelease(R.id.m2, () -> assertPlaying(activity.m2media, R.raw.m2));
        pressAndRelease(R.id.m26, () -> assertPlaying(activity.m26media, R.raw.m26));
        // After release, m26media has reached END, meaning the player was released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.m26media).getState());

        // 21 pool pads plus m1, m2 and m26 make 24 presses, and 24 × 7 = 168.
        assertEquals(24 * 7, getInt("gameData", "key"));
        assertEquals("Animals:  168", counter(activity));
    }

    static void assertPlaying(MediaPlayer player, int raw) {
        assertEquals(raw, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
    }

    /**
     * The first click goes through the ad, opens the video and finishes the activity; the second,
     * with no ad left, opens the same link. sbindex stays 0 both times.
     */
    @Test
    public void videoButtonOpensTheVideoThroughTheAdThenWithoutIt() {
        String video = "https://www.youtube.com/watch?v=unIeXniPYR4";
        activity.findViewById(R.id.sbbutton).performClick();
        assertViewed(activity, video);
        assertTrue(activity.isFinishing());
        assertEquals(0, activity.sbindex);

        activity.findViewById(R.id.sbbutton).performClick();
        assertViewed(activity, video);
        assertEquals(0, activity.sbindex);
    }

    /**
     * Pressing back while m2 is held moves m2media to END, then MainActivity starts through the ad
     * and the ad is spent.
     */
    @Test
    public void backReleasesTheHeldPlayerAndReturnsThroughTheAd() {
        touch(activity.findViewById(R.id.m2), MotionEvent.ACTION_DOWN);
        activity.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.m2media).getState());
        assertStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
        assertFalse(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void backShowsTheAdWhileThePadsAreStillOpen() {
        // Starts true, so the check below also fails if onAdClosed never runs.
        boolean[] finishingWhenShown = {true};
        // Replacing the listener takes the activity's own close handler out of the loop; only this
        // recording runs when show() closes the ad.
        activity.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finishingWhenShown[0] = activity.isFinishing();
            }
        });
        activity.onBackPressed();
        assertFalse(finishingWhenShown[0]);
    }
}
