/*
 * Checks VideoAdsActivity: it shows the stored count, and clicking unityadsbutton adds 5000,
 * saves, restarts MainActivity in a new cleared task and finishes. The video is then spent. A
 * skipped finish, passed straight to the private unityAdsListener by reflection, adds nothing, and
 * back returns to MainActivity.
 */
package com.blogspot.norvara.garrixanimalslaunchpad;

import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.assertStarted;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.counter;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.getInt;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.nextStarted;
import static com.blogspot.norvara.garrixanimalslaunchpad.MainActivityTest.putInt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsActivityTest {

    static VideoAdsActivity launch() {
        return Robolectric.buildActivity(VideoAdsActivity.class).setup().get();
    }

    @Test
    public void watchedVideoAddsFiveThousandAndReturnsToMain() {
        putInt("gameData", "key", 1200);
        VideoAdsActivity activity = launch();
        assertEquals("Animals:  1200", counter(activity));

        activity.findViewById(R.id.unityadsbutton).performClick();
        // 1200 + 5000 = 6200, on the label and in "gameData"/"key".
        assertEquals("Animals:  6200", counter(activity));
        assertEquals(6200, getInt("gameData", "key"));
        Intent main = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must be exactly these two, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(activity.isFinishing());

        // The video is used up until the next initialisation.
        activity.findViewById(R.id.unityadsbutton).performClick();
        // Only the start of the message is fixed; the balance stays 6200.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Video is not ready"));
        assertEquals(6200, getInt("gameData", "key"));
    }

    @Test
    public void skippedVideoAddsNothing() throws Exception {
        VideoAdsActivity activity = launch();
        // The field is private, so it is read by reflection; renaming it makes getDeclaredField
        // throw NoSuchFieldException and fail the test.
        Field field = VideoAdsActivity.class.getDeclaredField("unityAdsListener");
        field.setAccessible(true);
        ((IUnityAdsListener) field.get(activity)).onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        assertEquals(0, getInt("gameData", "key"));
        assertEquals("Animals:  0", counter(activity));
        // A skipped video starts no screen and leaves the count at 0.
        assertNull(nextStarted(activity));
    }

    @Test
    public void backReturnsToMain() {
        VideoAdsActivity activity = launch();
        activity.onBackPressed();
        assertStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }
}
