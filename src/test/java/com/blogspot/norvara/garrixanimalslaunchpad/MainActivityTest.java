/*
 * Drives MainActivity under Robolectric with simulated taps and dialog clicks, then checks the
 * screens it starts, the toasts it shows and the ints it keeps in SharedPreferences. The static
 * helpers at the top seed and read those ints, cut the network, and fetch the next started intent
 * or the latest AlertDialog; the other test classes import them statically. Each test launches its
 * own activity, and counts begin at zero unless putInt seeds them. InterstitialAd's loadAd marks
 * the ad loaded, and show() clears that flag and calls onAdClosed at once. So the first ad-gated
 * move in a test goes through the ad, and later moves take the no-ad path.
 */
package com.blogspot.norvara.garrixanimalslaunchpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The exact text the app toasts for each online action while no network is active;
     * offlineEveryOnlineMoveOnlyToasts compares every toast against it.
     */
    static final String OFFLINE = "Error, need internet connection.";

    /** A finger on the view and off again, as a user's tap reaches a touch listener. */
    static void tap(View view) {
        // Both events share one timestamp and the point (0,0), so the listener sees a complete
        // press-and-release gesture rather than a finger left down.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * commit writes synchronously, so the value is already stored when the activity under test
     * next reads it.
     */
    static void putInt(String file, String key, int value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putInt(key, value).commit();
    }

    /**
     * The default is 0, so an absent key and a stored zero look the same: an unpaid "pData"/"pkey"
     * reads 0 without ever being written.
     */
    static int getInt(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .getInt(key, 0);
    }

    /**
     * A null active network info makes the connectivity service report no connection, which the
     * app treats as offline; the setting lasts until the test ends.
     */
    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * setup() runs create, start and resume, so views and listeners exist before a test touches
     * them.
     */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The label reads "Animals:  " with two spaces, then the count, as the assertions spell it.
     */
    static String counter(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.counter)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls walk the started
     * activities in order and return null once none remain.
     */
    static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares the class name of the explicit intent's component; if nothing was started, the null
     * intent fails the test before any comparison.
     */
    static void assertStarted(android.app.Activity activity, Class<?> screen) {
        Intent intent = nextStarted(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * For links that leave the app: an implicit ACTION_VIEW intent whose data must equal the URL
     * string exactly.
     */
    static void assertViewed(android.app.Activity activity, String url) {
        Intent intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /**
     * Returns the most recently created dialog, so after a click opens a second dialog it returns
     * the new one, not the chooser.
     */
    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The id must belong to this dialog's custom layout; otherwise findViewById returns null and
     * the click throws.
     */
    static void click(AlertDialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /**
     * Checks that the manifest's launcher intent resolves to MainActivity, that a fresh run shows
     * 0 animals, and that the interstitial is already loaded once setup returns.
     */
    @Test
    public void launchShowsTheStoredAnimalsAndLoadsTheInterstitial() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity first = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertEquals("Animals:  0", counter(first));
        assertTrue(first.mInterstitialAd.isLoaded());

        // A second launch after seeding "gameData"/"key" with 4242 shows "Animals:  4242", so the
        // counter comes from the stored value.
        putInt("gameData", "key", 4242);
        assertEquals("Animals:  4242", counter(launch()));
    }

    /**
     * The first pad A choice shows the interstitial, which closes at once; Pad1Activity starts and
     * MainActivity finishes. The ad is then spent.
     */
    @Test
    public void padAOpensPad1ThroughTheAdThenWithoutIt() {
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.unityadsbutton));
        AlertDialog chooser = latestDialog();
        assertTrue(chooser.isShowing());
        click(chooser, R.id.dubsteppadA);
        assertFalse(chooser.isShowing());
        assertStarted(activity, Pad1Activity.class);
        assertTrue(activity.isFinishing());
        assertFalse(activity.mInterstitialAd.isLoaded());

        // The ad is used up: the same move now happens at once.
        tap(activity.findViewById(R.id.unityadsbutton));
        click(latestDialog(), R.id.dubsteppadA);
        assertStarted(activity, Pad1Activity.class);
    }

    /**
     * Pad B costs 100 000 from "gameData"/"key" and sets "pData"/"pkey" to 1 once paid. With
     * 99999, the app toasts the shortfall, starts nothing and writes no flag.
     */
    @Test
    public void padBCostsOneHundredThousandOnce() {
        putInt("gameData", "key", 99999);
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.unityadsbutton));
        click(latestDialog(), R.id.dubsteppadB);
        assertEquals("U need 100k Animals to play this, you have 99999", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
        assertEquals(0, getInt("pData", "pkey"));

        // At exactly 100000 the purchase goes through, so the limit is inclusive: 100000 - 100000
        // leaves 0, pkey becomes 1, and Pad2Activity starts while MainActivity stays open.
        putInt("gameData", "key", 100000);
        tap(activity.findViewById(R.id.unityadsbutton));
        click(latestDialog(), R.id.dubsteppadB);
        assertEquals(0, getInt("gameData", "key"));
        assertEquals(1, getInt("pData", "pkey"));
        assertStarted(activity, Pad2Activity.class);
        assertFalse(activity.isFinishing());

        // Paid: it opens free, with nothing left.
        tap(activity.findViewById(R.id.unityadsbutton));
        click(latestDialog(), R.id.dubsteppadB);
        assertStarted(activity, Pad2Activity.class);
        assertEquals(0, getInt("gameData", "key"));
    }

    /**
     * While "getMData"/"getMkey" is unset, the chooser's getM entry opens the reward dialog, whose
     * noButton closes it. Once the key is 1, the same entry toasts the already-claimed message and
     * closes the chooser.
     */
    @Test
    public void chooserOffersTheRewardUntilClaimedAndCloses() {
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.unityadsbutton));
        click(latestDialog(), R.id.getM);
        AlertDialog getM = latestDialog();
        assertTrue(getM.isShowing());
        click(getM, R.id.noButton);
        assertFalse(getM.isShowing());

        putInt("getMData", "getMkey", 1);
        tap(activity.findViewById(R.id.unityadsbutton));
        AlertDialog chooser = latestDialog();
        click(chooser, R.id.getM);
        assertEquals("You have already got 75 000 Animals :)", ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isShowing());

        tap(activity.findViewById(R.id.unityadsbutton));
        chooser = latestDialog();
        click(chooser, R.id.noButton);
        assertFalse(chooser.isShowing());
    }

    /**
     * Online, wvbutton opens the search page as an external view while MainActivity keeps running.
     */
    @Test
    public void webVideosOpensTheSearchPageAndStays() {
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.wvbutton));
        assertViewed(activity, "https://www.youtube.com/results?search_query=Martin+Garrix");
        assertFalse(activity.isFinishing());
    }

    /**
     * 200000 animals would cover pad B, so only the lack of network can block it.
     */
    @Test
    public void offlineEveryOnlineMoveOnlyToasts() {
        putInt("gameData", "key", 200000);
        MainActivity activity = launch();
        goOffline();
        for (int id : new int[] {R.id.ltmbutton, R.id.wvbutton, R.id.rlbutton, R.id.vmbutton}) {
            // Clearing the toast before each tap keeps an earlier button's toast from satisfying
            // this button's check.
            ShadowToast.reset();
            tap(activity.findViewById(id));
            assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        }
        // Pad B offline: the app toasts, charges nothing, starts nothing, stays open and leaves
        // the interstitial loaded.
        ShadowToast.reset();
        tap(activity.findViewById(R.id.unityadsbutton));
        click(latestDialog(), R.id.dubsteppadB);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertEquals(0, getInt("pData", "pkey"));
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    /**
     * vmbutton opens the reward dialog. Its downloadG button opens the store page and leaves the
     * dialog open; openG pays only when the named package can be launched.
     */
    @Test
    public void rewardGivesSeventyFiveThousandOnceTheOtherAppOpens() {
        String other = "com.euro.wall.antistressrelaxationcattoys";
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.vmbutton));
        AlertDialog getM = latestDialog();
        click(getM, R.id.downloadG);
        assertViewed(activity, "https://play.google.com/store/apps/details?id=" + other);
        assertTrue(getM.isShowing());

        // The package is not yet resolvable, so openG toasts an error and writes neither the
        // animals nor the claim flag.
        click(getM, R.id.openG);
        assertEquals("Error, please download the app first!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, getInt("gameData", "key"));
        assertEquals(0, getInt("getMData", "getMkey"));

        // This ResolveInfo matches the ACTION_MAIN plus CATEGORY_LAUNCHER query for that package
        // that PackageManager.getLaunchIntentForPackage makes. From here on, the app sees the
        // other app as installed.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = other;
        launcher.activityInfo.name = other + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(other), launcher);
        // Clears the earlier error toast so that the null check below proves the confirmation has
        // not yet appeared.
        ShadowToast.reset();
        tap(activity.findViewById(R.id.vmbutton));
        getM = latestDialog();
        // Now openG starts the other app's launcher component, adds 75000 to the stored 0, sets
        // getMkey to 1 and closes the dialog.
        click(getM, R.id.openG);
        assertEquals(new ComponentName(other, other + ".Main"), nextStarted(activity).getComponent());
        assertEquals("Animals:  75000", counter(activity));
        assertEquals(75000, getInt("gameData", "key"));
        assertEquals(1, getInt("getMData", "getMkey"));
        assertFalse(getM.isShowing());
        // The confirmation toast is delayed: it is absent after 6400 ms and present by 6500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6400));
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("75 000 Animals have been added", ShadowToast.getTextOfLatestToast());

        // Once claimed, vmbutton only toasts the already-claimed message.
        tap(activity.findViewById(R.id.vmbutton));
        assertEquals("You have already got 75 000 Animals :)", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The share dialog's slbutton and noButton both close it without starting anything; the
     * assertNull below covers both clicks.
     */
    @Test
    public void sharingOnceAddsThirteenThousandThirteenSecondsLater() {
        putInt("gameData", "key", 5000);
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.smbutton));
        AlertDialog share = latestDialog();
        click(share, R.id.slbutton);
        assertFalse(share.isShowing());
        tap(activity.findViewById(R.id.smbutton));
        share = latestDialog();
        click(share, R.id.noButton);
        assertFalse(share.isShowing());
        assertNull(nextStarted(activity));

        // snbutton starts a chooser wrapping an ACTION_SEND intent and sets "shareData"/"sharekey"
        // to 1 at once.
        tap(activity.findViewById(R.id.smbutton));
        share = latestDialog();
        click(share, R.id.snbutton);
        assertFalse(share.isShowing());
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(1, getInt("shareData", "sharekey"));
        // The reward is delayed: the balance is still 5000 after 12900 ms and 5000 + 13000 = 18000
        // by 13000 ms, shown on the counter as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12900));
        assertEquals(5000, getInt("gameData", "key"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(18000, getInt("gameData", "key"));
        assertEquals("Animals:  18000", counter(activity));

        // After sharing, only the close-only dialog.
        tap(activity.findViewById(R.id.smbutton));
        // The dialog shown after sharing has no snbutton, so another share reward cannot be
        // reached from it.
        AlertDialog shared = latestDialog();
        assertNull(shared.findViewById(R.id.snbutton));
        click(shared, R.id.noButton);
        assertFalse(shared.isShowing());
        assertEquals(1, getInt("shareData", "sharekey"));
    }

    /**
     * Clicking an entry closes the dialog, so it is reopened for each of the 13 entries.
     */
    @Test
    public void moreGamesEntriesEachOpenTheirLinkAndClose() {
        MainActivity activity = launch();
        int[] entries = {R.id.all, R.id.mgitnol, R.id.tbw, R.id.mkim, R.id.mal, R.id.msl, R.id.dmmpj,
                R.id.emg, R.id.mlgultra, R.id.sddp, R.id.sdmp, R.id.sddp2, R.id.tskc};
        java.util.Set<String> links = new java.util.HashSet<>();
        for (int id : entries) {
            activity.findViewById(R.id.moregamesbutton).performClick();
            AlertDialog games = latestDialog();
            click(games, id);
            assertFalse(games.isShowing());
            Intent intent = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            links.add(intent.getDataString());
        }
        // Links go into a set, so a size equal to the entry count proves that no two entries open
        // the same URL.
        assertEquals(entries.length, links.size());
        activity.findViewById(R.id.moregamesbutton).performClick();
        AlertDialog games = latestDialog();
        click(games, R.id.noButton);
        assertFalse(games.isShowing());
        assertNull(nextStarted(activity));
    }

    /**
     * Each assertViewed consumes one intent, so the clicks and checks must stay in the same order.
     */
    @Test
    public void mainScreenLinksOpenTheirPages() {
        MainActivity activity = launch();
        activity.findViewById(R.id.mslbutton).performClick();
        assertViewed(activity, "https://play.google.com/store/apps/details?id=com.example.apps.marshmelloalonemusicpad2");
        activity.findViewById(R.id.malbutton).performClick();
        assertViewed(activity, "https://play.google.com/store/apps/details?id=com.example.apps.marshmelloalonemusicpad");
        activity.findViewById(R.id.myvideobutton).performClick();
        assertViewed(activity, "https://www.youtube.com/watch?v=ewtWewuwfP0");
    }

    /**
     * freeanimalsbutton opens VideoAdsActivity and finishes MainActivity.
     */
    @Test
    public void freeAnimalsOpensTheRewardedVideos() {
        MainActivity activity = launch();
        activity.findViewById(R.id.freeanimalsbutton).performClick();
        assertStarted(activity, VideoAdsActivity.class);
        assertTrue(activity.isFinishing());
    }

    /**
     * Back finishes the activity and kills its own process; ShadowProcess records the kill instead
     * of ending the test run.
     */
    @Test
    public void backEndsTheProcess() {
        MainActivity activity = launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
