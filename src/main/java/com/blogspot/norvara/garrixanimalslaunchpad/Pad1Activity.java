/*
 * Runs a launchpad screen where every pad button plays a sound while held, switches its background
 * between two drawables and adds 7 to a counter stored in shared preferences. Most pads play
 * samples from one SoundPool that onCreate loads, and each stops its own stream on ACTION_UP. Pads
 * m1, m2 and m26 instead create a new MediaPlayer on every press and release it on ACTION_UP or
 * ACTION_CANCEL. Leaving through the back key or the video button shows an interstitial ad when
 * one is loaded. The ad's close listener then reads sbindex to choose between the video link and
 * MainActivity, and finishes the activity.
 */
package com.blogspot.norvara.garrixanimalslaunchpad;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The activity keeps all pad state in plain fields, because the anonymous touch listeners created
 * in onCreate write to them, and addone and onBackPressed read them later.
 */
@SuppressWarnings("ALL")
public class Pad1Activity extends Activity {

    // Sound recordings
    int m3id;
    /**
     * Each pool pad has a pair of fields. The id field holds the sample id that SoundPool.load
     * returned once in onCreate. The longid field holds the stream id from the pad's latest play
     * call, which ACTION_UP passes to stop. A second press overwrites it, so only the newest
     * stream can be stopped by that pad.
     */
    int m3longid;
    int m4id;
    int m4longid;
    int m5id;
    int m5longid;
    int m6id;
    int m6longid;
    int m7id;
    int m7longid;
    int m8id;
    int m8longid;
    int m9id;
    int m9longid;
    int m10id;
    int m10longid;
    int m11id;
    int m11longid;
    int m15id;
    int m15longid;
    int m17id;
    int m17longid;
    int m18id;
    int m18longid;
    int m19id;
    int m19longid;
    int m20id;
    int m20longid;
    /**
     * h1 to h7 pair their fields in the same way as the m fields. onCreate loads their samples
     * from the raw resources m21m25, m22, m23 and m27 to m30, so the h numbers do not match the
     * resource numbers.
     */
    int h1id;
    int h1longid;
    int h2id;
    int h2longid;
    int h3id;
    int h3longid;
    int h4id;
    int h4longid;
    int h5id;
    int h5longid;
    int h6id;
    int h6longid;
    int h7id;
    int h7longid;

    // Sound pool
    SoundPool mySound;


    // Sound recordings
    MediaPlayer m1media;
    /**
     * Every press on m1, m2 or m26 replaces the player in these fields, so each field holds only
     * the player from the latest press.
     */
    MediaPlayer m2media;
    /**
     * The created flags change from 0 to 1 on the first press and nothing sets them back.
     * onBackPressed uses them only to tell whether a player field was ever assigned.
     */
    int m1created = 0;
    int m2created = 0;
    MediaPlayer m26media;
    int m26created = 0;

    /**
     * Set to 1 by sb just before it shows the interstitial. onAdClosed reads it to open the video
     * link instead of MainActivity, then sets it back to 0.
     */
    int sbindex;

    /**
     * One interstitial serves both exits, sb and onBackPressed. Whichever is used first consumes
     * the single ad that onCreate loads.
     */
    InterstitialAd mInterstitialAd;

    /**
     * onCreate builds the whole screen in one pass: ads, the counter text, the sample pool and a
     * touch listener for each pad. The listeners use mySound, the id fields and addone, so the
     * pool and the ids are set before any listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pad1);

        // The hardware volume keys then adjust the music stream, which is the stream the SoundPool
        // below plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // Setting volume controls "up" and "down" to music volume

        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Ads

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The banner ad loads with a default request, independently of the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is only created here. Its listener is attached and its ad is loaded
        // further down.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // counter

        TextView t = (TextView) findViewById(R.id.counter);
        // Reads the stored count from the same "gameData" file and "key" entry that addone writes.
        // The value is 0 if it was never written, so a first launch shows "Animals:  0".
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        int n = prefs.getInt("key", 0);
        t.setText("Animals:  " + n);

        // Sounds load

        mySound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        // The pool allows up to 10 streams at once, on the music stream. Each load call returns a
        // sample id immediately while the sound is decoded in the background, so the ids are
        // stored here before any press can use them.
        m3id = mySound.load(this, R.raw.m3, 1);
        m4id = mySound.load(this, R.raw.m4, 1);
        // Combined resource names such as m5m13 are used unchanged. The layout lookups below use
        // the same names, so each pad's button and sample share one name.
        m5id = mySound.load(this, R.raw.m5m13, 1);
        m6id = mySound.load(this, R.raw.m6m14, 1);
        m7id = mySound.load(this, R.raw.m7, 1);
        m8id = mySound.load(this, R.raw.m8m12m16, 1);
        m9id = mySound.load(this, R.raw.m9, 1);
        m10id = mySound.load(this, R.raw.m10, 1);
        m11id = mySound.load(this, R.raw.m11, 1);
        m15id = mySound.load(this, R.raw.m15, 1);
        m17id = mySound.load(this, R.raw.m17, 1);
        m18id = mySound.load(this, R.raw.m18, 1);
        m19id = mySound.load(this, R.raw.m19, 1);
        m20id = mySound.load(this, R.raw.m20m24, 1);
        h1id = mySound.load(this, R.raw.m21m25, 1);
        h2id = mySound.load(this, R.raw.m22, 1);
        h3id = mySound.load(this, R.raw.m23, 1);
        h4id = mySound.load(this, R.raw.m27, 1);
        h5id = mySound.load(this, R.raw.m28, 1);
        h6id = mySound.load(this, R.raw.m29, 1);
        h7id = mySound.load(this, R.raw.m30, 1);

        //Sounds variables

        final Button m1 = (Button) findViewById(R.id.m1);
        // These button locals, m1 included, are final so the anonymous listeners below can capture
        // them and change their backgrounds.
        final Button m2 = (Button) findViewById(R.id.m2);
        final Button m3 = (Button) findViewById(R.id.m3);
        final Button m4 = (Button) findViewById(R.id.m4);
        final Button m5 = (Button) findViewById(R.id.m5m13);
        final Button m6 = (Button) findViewById(R.id.m6m14);
        final Button m7 = (Button) findViewById(R.id.m7);
        final Button m8 = (Button) findViewById(R.id.m8m12m16);
        final Button m9 = (Button) findViewById(R.id.m9);
        final Button m10 = (Button) findViewById(R.id.m10);
        final Button m11 = (Button) findViewById(R.id.m11);
        final Button m15 = (Button) findViewById(R.id.m15);
        final Button m17 = (Button) findViewById(R.id.m17);
        final Button m18 = (Button) findViewById(R.id.m18);
        final Button m19 = (Button) findViewById(R.id.m19);
        final Button m20 = (Button) findViewById(R.id.m20m24);
        final Button h1 = (Button) findViewById(R.id.m21m25);
        final Button h2 = (Button) findViewById(R.id.m22);
        final Button h3 = (Button) findViewById(R.id.m23);
        // m26 sits among the pool pads in the layout, but it plays through a MediaPlayer like m1
        // and m2.
        final Button m26 = (Button) findViewById(R.id.m26);
        final Button h4 = (Button) findViewById(R.id.m27);
        final Button h5 = (Button) findViewById(R.id.m28);
        final Button h6 = (Button) findViewById(R.id.m29);
        final Button h7 = (Button) findViewById(R.id.m30);

        // Intents
        final Intent getNameScreenIntent1 = new Intent(this, MainActivity.class);

        //Ads

        mInterstitialAd.setAdListener(new AdListener() {
            // This runs after whichever exit showed the ad, so sbindex is the only thing that
            // records which exit it was.
            @Override
            public void onAdClosed() {
                // sbindex is 1 only when sb showed the ad, and that case opens the video link and
                // clears the flag. A back press leaves sbindex at 0, so the else branch returns to
                // MainActivity.
                if (sbindex == 1) {
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=unIeXniPYR4"));
                    startActivity(in);
                    sbindex = 0;
                } else {
                    startActivity(getNameScreenIntent1);
                }
                // Both branches finish, so this pad screen is removed after the new screen starts.
                finish();
            }
        });


        // The interstitial loads once, after its listener is attached, so the close handler is in
        // place before sb or onBackPressed can call show.
        AdRequest adRequest2 = new AdRequest.Builder().addTestDevice("0000000000000000").build();
        mInterstitialAd.loadAd(adRequest2);

        // Pool sound buttons

        m3.setOnTouchListener(new View.OnTouchListener() {
            // Touch handler for a pool pad. ACTION_DOWN starts the sample, lights the pad and
            // counts the press. ACTION_UP stops that stream and restores the pad's background.
            // Other actions, such as ACTION_MOVE, fall through the switch without doing anything.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The play arguments are left volume 1, right volume 1, priority 1, loop 0
                        // (play once) and rate 1 (normal speed). The stream id it returns is kept
                        // for the matching ACTION_UP.
                        m3longid = mySound.play(m3id, 1, 1, 1, 0, 1);
                        m3.setBackgroundResource(R.drawable.mello12);
                        // Only ACTION_DOWN calls addone, so a pad held for any length of time adds
                        // 7 exactly once.
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Stops the stream started by this pad's latest ACTION_DOWN. If the sample
                        // already finished, there is nothing to stop.
                        mySound.stop(m3longid);
                        m3.setBackgroundResource(R.drawable.mello1);
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still receives it.
                return false;
            }
        });

        // m4 follows the same press and release pattern as m3. Only the button, the sample and the
        // stream field differ.
        m4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m4longid = mySound.play(m4id, 1, 1, 1, 0, 1);
                        m4.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m4longid);
                        m4.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m5longid = mySound.play(m5id, 1, 1, 1, 0, 1);
                        m5.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m5longid);
                        m5.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m6longid = mySound.play(m6id, 1, 1, 1, 0, 1);
                        m6.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m6longid);
                        m6.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m7longid = mySound.play(m7id, 1, 1, 1, 0, 1);
                        m7.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m7longid);
                        m7.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        // The m8 pad plays the sample loaded from the combined resource m8m12m16.
        m8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m8longid = mySound.play(m8id, 1, 1, 1, 0, 1);
                        m8.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m8longid);
                        m8.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m9longid = mySound.play(m9id, 1, 1, 1, 0, 1);
                        m9.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m9longid);
                        m9.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m10longid = mySound.play(m10id, 1, 1, 1, 0, 1);
                        m10.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m10longid);
                        m10.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m11longid = mySound.play(m11id, 1, 1, 1, 0, 1);
                        m11.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m11longid);
                        m11.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m15.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m15longid = mySound.play(m15id, 1, 1, 1, 0, 1);
                        m15.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m15longid);
                        m15.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m17.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m17longid = mySound.play(m17id, 1, 1, 1, 0, 1);
                        m17.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m17longid);
                        m17.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m18.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m18longid = mySound.play(m18id, 1, 1, 1, 0, 1);
                        m18.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m18longid);
                        m18.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m19.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m19longid = mySound.play(m19id, 1, 1, 1, 0, 1);
                        m19.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m19longid);
                        m19.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        // m20 plays the sample from resource m20m24. Its stream id goes into m20longid so its
        // release stops the right sound.
        m20.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m20longid = mySound.play(m20id, 1, 1, 1, 0, 1);
                        m20.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m20longid);
                        m20.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        // From here on the h pads repeat the same pattern, each writing its stream id into its own
        // h longid field.
        h1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        h1longid = mySound.play(h1id, 1, 1, 1, 0, 1);
                        h1.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(h1longid);
                        h1.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        h2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        h2longid = mySound.play(h2id, 1, 1, 1, 0, 1);
                        h2.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(h2longid);
                        h2.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        h3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        h3longid = mySound.play(h3id, 1, 1, 1, 0, 1);
                        h3.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(h3longid);
                        h3.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        h4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        h4longid = mySound.play(h4id, 1, 1, 1, 0, 1);
                        h4.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(h4longid);
                        h4.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        h5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        h5longid = mySound.play(h5id, 1, 1, 1, 0, 1);
                        h5.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(h5longid);
                        h5.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        h6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        h6longid = mySound.play(h6id, 1, 1, 1, 0, 1);
                        h6.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(h6longid);
                        h6.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        // h7 is the last pool pad. Its sample was loaded from resource m30.
        h7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        h7longid = mySound.play(h7id, 1, 1, 1, 0, 1);
                        h7.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(h7longid);
                        h7.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });


        // Recordings

        m1.setOnTouchListener(new View.OnTouchListener() {
            // Touch handler for a MediaPlayer pad. Each press builds, starts and later frees its
            // own player, so nothing carries over from one press to the next.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new player is created on every press. MediaPlayer.create returns it
                        // already prepared, so start can follow at once without a prepare call.
                        m1mediacreate();
                        // Looping is off, so the recording plays once even if the pad stays held.
                        m1media.setLooping(false);
                        m1media.start();
                        m1.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    // ACTION_CANCEL shares the release branch. A gesture taken over by a parent
                    // view therefore still stops and frees the player, which the pool pads do not
                    // handle.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        m1media.stop();
                        // After release the field still refers to the freed player until the next
                        // press replaces it.
                        m1media.release();
                        m1.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // m2 repeats m1's create, start and release cycle with its own player
                        // field and resource.
                        m2mediacreate();
                        m2media.setLooping(false);
                        m2media.start();
                        m2.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        m2media.stop();
                        m2media.release();
                        m2.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });

        m26.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // m26 uses the same cycle with resource m26.
                        m26mediacreate();
                        m26media.setLooping(false);
                        m26media.start();
                        m26.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        m26media.stop();
                        m26media.release();
                        m26.setBackgroundResource(R.drawable.mello1);
                }
                return false;
            }
        });
    }


    // proc for counter

    private void addone() {
        // Reads the stored count, adds 7, shows it and writes it back. Every press on any pad goes
        // through this method, so the displayed number and the stored value change together.
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        int n = prefs.getInt("key", 0);
        TextView t = (TextView) findViewById(R.id.counter);
        // For example, a stored 14 becomes 21 and the text reads "Animals:  21". Adding past
        // 2147483647 wraps the int around to a negative number.
        n = n + 7;
        t.setText("Animals:  " + n);
        // The editor is opened on the same "gameData" file that was read above.
        SharedPreferences.Editor editor = getSharedPreferences("gameData", MODE_PRIVATE).edit();
        editor.putInt("key", n); // value to store
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // quick second press therefore reads the new value, not the old one.
        editor.apply();
    }

    // proc for media

    private void m1mediacreate() {
        // Replaces any previous m1 player without releasing it here. Release happens in the pad's
        // ACTION_UP or ACTION_CANCEL branch.
        m1media = MediaPlayer.create(this, R.raw.m1);
        // Marks that m1media has been assigned at least once, so onBackPressed can release it.
        m1created = 1;
    }

    private void m2mediacreate() {
        m2media = MediaPlayer.create(this, R.raw.m2);
        m2created = 1;
    }

    private void m26mediacreate() {
        m26media = MediaPlayer.create(this, R.raw.m26);
        m26created = 1;
    }


    // Opens the video link, after the interstitial ad if one is loaded
    public void sb(View v) {
        // The flag is set before show so that onAdClosed, which runs later, opens the link instead
        // of MainActivity.
        sbindex = 1;
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=unIeXniPYR4"));
        // With no ad loaded, the link opens directly and the flag is cleared. This branch does not
        // call finish, so the pad screen stays in the back stack.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startActivity(in);
            sbindex = 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool's loaded samples whichever way this screen is left.
        mySound.release();
    }

    /**
     * The default back handling is not called. This method releases any player that was ever
     * created, then leaves either through the ad or directly to MainActivity.
     */
    @Override
    public void onBackPressed() {
        // This activity finishes below or in onAdClosed, once the ad has been shown.

        if (m1created == 1) {
            // The flag only says a player was made at some point, so this can reach a player that
            // the pad's ACTION_UP already released.
            m1media.release();
        }
        if (m2created == 1) {
            m2media.release();
        }
        if (m26created == 1) {
            m26media.release();
        }

        // The intent is built on the application context and targets the same MainActivity as the
        // close listener's intent.
        final Intent getNameScreenIntent = new Intent(getApplicationContext(), MainActivity.class);

        // When the ad is loaded, showing it hands navigation to onAdClosed. sbindex is still 0 at
        // that point, so that path also returns to MainActivity and finishes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startActivity(getNameScreenIntent);
            finish();
        }
    }
}
