// Stand-in for Unity Ads: the ad service is not rebuilt here. initialize makes a video ready;
// show() uses it up and reports it watched to the end. It stays not ready until the next
// initialize.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    public enum FinishState {
        COMPLETED,
        SKIPPED,
        ERROR
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        SHOW_ERROR
    }

    private static final String PLACEMENT_ID = "rewardedVideo";
    private static IUnityAdsListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (ready) {
            ready = false;
            listener.onUnityAdsStart(PLACEMENT_ID);
            listener.onUnityAdsFinish(PLACEMENT_ID, FinishState.COMPLETED);
        }
    }
}
