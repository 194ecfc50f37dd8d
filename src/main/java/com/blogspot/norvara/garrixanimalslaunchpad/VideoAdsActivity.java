/*
 * Lets the player watch a rewarded video ad that adds 5000 to an "Animals" count stored under
 * "key" in the private "gameData" preferences. onCreate initializes the ads SDK with one listener
 * and shows the saved count. The button handler plays a video if one is ready, otherwise it
 * initializes again and asks the user to wait. A completed video makes the listener save the new
 * total and restart MainActivity in a fresh task.
 */
package com.blogspot.norvara.garrixanimalslaunchpad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class VideoAdsActivity extends Activity {

    /**
     * One listener instance is passed to every initialize call, so all ad callbacks arrive here.
     */
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_videoads);

        Button button = findViewById(R.id.unityadsbutton);
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
        TextView counterView = findViewById(R.id.counter);

        SharedPreferences prefs = this.getSharedPreferences("gameData", Context.MODE_PRIVATE);
        int score = prefs.getInt("key", 0);
        counterView.setText("Animals:  " + score);
    }

    /**
     * The public method taking a View matches the signature Android needs for a layout onClick
     * handler.
     */
    public void UnityVideoAds(View v) {
        if(UnityAds.isReady()){
            UnityAds.show(this);
        }else{
            // Initializing again gives the SDK another chance to load a video before the user
            // retries.
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
            Toast.makeText(getApplicationContext(), "Video is not ready, please wait and try again in a few seconds.\nIf you keep seeing this message, it may mean that you've ran out of videos to watch and have to wait 24 hours", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always leads to MainActivity rather than to whatever screen was below this one.
        Intent getNameScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(getNameScreenIntent);
        finish();
    }

    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {}

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Only a video watched to the end credits the reward; SKIPPED and ERROR add nothing.
            if(finishState == UnityAds.FinishState.COMPLETED) {
                addPoints();
            }
        }

        private void addPoints(){
            TextView counterView = findViewById(R.id.counter);
            SharedPreferences prefs = VideoAdsActivity.this.getApplicationContext().getSharedPreferences("gameData", Context.MODE_PRIVATE);
            int score = prefs.getInt("key", 0);
            counterView.setText("Animals:  " + score);

            // Example: a stored count of 120 becomes 5120, which is shown and saved.
            int total = score + 5000;
            counterView.setText("Animals:  " + total);

            SharedPreferences sharedPreferences = VideoAdsActivity.this.getApplicationContext().getSharedPreferences("gameData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key", total);
            // apply writes to disk in the background, but the new value is already visible to
            // later reads of these preferences.
            editor.apply();
            Intent getNameScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK together with CLEAR_TASK drops the existing back stack, so MainActivity
            // opens fresh and reads the updated count.
            getNameScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(getNameScreenIntent);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {}
    }
}
