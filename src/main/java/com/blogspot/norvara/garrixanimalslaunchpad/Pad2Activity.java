/*
 * Runs a sound pad screen with eighteen buttons: a touch-down on any button starts that button's
 * frame animation, plays its own streamed clip and adds 7 to a counter kept in shared preferences.
 * onCreate sets up the views and touch listeners at once, then posts a task that waits 3000 ms and
 * runs on a HandlerThread. That task creates and prepares all eighteen MediaPlayer fields from
 * their web addresses, one after another, then switches to the UI thread to swap the loading text
 * for the pad table and, 3000 ms later, requests a banner and an interstitial ad. The listeners,
 * the loader and onBackPressed all use the same player fields, so a pad's player must be assigned
 * before that pad is touched. The back key releases the players, then shows the interstitial
 * (whose closing ends the process) or ends the process at once.
 */
package com.blogspot.norvara.garrixanimalslaunchpad;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

/**
 * Keeps all state in fields so that the anonymous listeners, the loader runnable and onBackPressed
 * can share it; there are no other lifecycle overrides.
 */
public class Pad2Activity extends Activity{

    /**
     * One player per pad: mpkim1 to mpkim11 belong to buttons a1 to a11, mpkim12 to mpkim14 to b1
     * to b3, and mpmkim1 to mpmkim4 to b4 to b7. Each stays null until the delayed loader assigns
     * it.
     */
    private MediaPlayer mpkim1;
    private MediaPlayer mpkim2;
    private MediaPlayer mpkim3;
    private MediaPlayer mpkim4;
    private MediaPlayer mpkim5;
    private MediaPlayer mpkim6;
    private MediaPlayer mpkim7;
    private MediaPlayer mpkim8;
    private MediaPlayer mpkim9;
    private MediaPlayer mpkim10;
    private MediaPlayer mpkim11;
    private MediaPlayer mpkim12;
    private MediaPlayer mpkim13;
    private MediaPlayer mpkim14;
    private MediaPlayer mpmkim1;
    private MediaPlayer mpmkim2;
    private MediaPlayer mpmkim3;
    private MediaPlayer mpmkim4;

    /**
     * Each kimNurl is streamed by mpkimN and each mkimNurl by mpmkimN; the pairing is made only by
     * the setDataSource calls in the loader, so a new pad needs a field, an address and a loader
     * block added together.
     */
    final String kim1url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga1.ogg";
    final String kim2url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga2.ogg";
    final String kim3url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga3.ogg";
    final String kim4url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga4.ogg";
    final String kim5url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga5.ogg";
    final String kim6url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga6.ogg";
    final String kim7url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga7.ogg";
    final String kim8url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga8.ogg";
    final String kim9url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga9.ogg";
    final String kim10url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga10.ogg";
    final String kim11url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga11.ogg";
    final String kim12url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga12.ogg";
    final String kim13url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga13.ogg";
    final String kim14url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga14.ogg";
    final String mkim1url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga15.ogg";
    final String mkim2url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga16.ogg";
    final String mkim3url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga17.ogg";
    final String mkim4url = "http://www.padsounds.example/wp-content/uploads/2017/03/mga18.ogg";

    /**
     * Every touch listener overwrites both fields with a new Handler and a Runnable that stops its
     * own pad's animation, so they only ever refer to the latest tap; stops posted earlier stay
     * queued and still run.
     */
    Handler handler;
    Runnable stopTask;

    /**
     * Created in onCreate, loaded only after the players are ready plus SPLASH_TIME_OUT2, and
     * shown from onBackPressed if that load has completed.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Runs on the main thread and returns quickly: the network loading is posted to the loader
     * thread instead of running here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {    //it initializes the launchpad's various functions
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pad2);

        // The ad unit id is set here, well before the only loadAd call in the delayed ad runnable.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        Intent i = new Intent(this, MainActivity.class);
        // Dismissing the interstitial calls System.exit(0), which ends the whole process rather
        // than returning to an earlier screen; by then onBackPressed has already released the
        // players.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                System.exit(0);
            }
        });

        // The hardware volume keys then control the music stream, which is the stream type the
        // loader gives every player.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The counter starts from the int under "key" in the "gameData" preferences, with 0 if
        // nothing is stored; addone reads and writes the same file, key and default. Example: a
        // stored 14 shows "Animals:  14".
        TextView t = (TextView) findViewById(R.id.counter);                     //a counter is connected to each button of the launchpad
        SharedPreferences sp = getSharedPreferences("gameData", MODE_PRIVATE);  //each button add 7 to the counter
        int mydata1 = sp.getInt("key", 0);//key is ID, 0 is a default value
        // shows the key in TextView
        t.setText("Animals:  " + mydata1);











        final TableLayout l = (TableLayout) findViewById(R.id.bigtl);
        // The pad table starts INVISIBLE, so it keeps its place in the layout; the UI runnable at
        // the end finds it again by id and makes it visible.
        final TableLayout m = (TableLayout) findViewById(R.id.smalltl);

        // The ltv text is the loading message that stays on screen until every player has been
        // prepared.
        TextView myTextView = (TextView) findViewById(R.id.ltv);
        m.setVisibility(View.INVISIBLE);


        // The a group covers ids kim1 to kim11 and the b group covers kim12 to kim14 and mkim1 to
        // mkim4, so a b button's number is not its player's number (b1 plays mpkim12, b4 plays
        // mpmkim1).
        Button a1 = (Button) findViewById(R.id.kim1);       //first group of launchpad buttons
        Button a2 = (Button) findViewById(R.id.kim2);
        Button a3 = (Button) findViewById(R.id.kim3);
        Button a4 = (Button) findViewById(R.id.kim4);
        Button a5 = (Button) findViewById(R.id.kim5);
        Button a6 = (Button) findViewById(R.id.kim6);
        Button a7 = (Button) findViewById(R.id.kim7);
        Button a8 = (Button) findViewById(R.id.kim8);
        Button a9 = (Button) findViewById(R.id.kim9);
        Button a10 = (Button) findViewById(R.id.kim10);
        Button a11 = (Button) findViewById(R.id.kim11);
        Button b1 = (Button) findViewById(R.id.kim12);      //second group of launchpad buttons
        Button b2 = (Button) findViewById(R.id.kim13);
        Button b3 = (Button) findViewById(R.id.kim14);
        Button b4 = (Button) findViewById(R.id.mkim1);
        Button b5 = (Button) findViewById(R.id.mkim2);
        Button b6 = (Button) findViewById(R.id.mkim3);
        Button b7 = (Button) findViewById(R.id.mkim4);

        // Backgrounds: a1 gets custom_button1, a2 to a10 and b7 get custom_button2, and a11 and b1
        // to b6 get custom_button3. The stop delays below follow the same split: 10000 ms, 7900 ms
        // and 4000 ms.
        a1.setBackgroundResource(R.drawable.custom_button1);
        a2.setBackgroundResource(R.drawable.custom_button2);
        a3.setBackgroundResource(R.drawable.custom_button2);
        a4.setBackgroundResource(R.drawable.custom_button2);
        a5.setBackgroundResource(R.drawable.custom_button2);
        a6.setBackgroundResource(R.drawable.custom_button2);
        a7.setBackgroundResource(R.drawable.custom_button2);
        a8.setBackgroundResource(R.drawable.custom_button2);
        a9.setBackgroundResource(R.drawable.custom_button2);
        a10.setBackgroundResource(R.drawable.custom_button2);
        a11.setBackgroundResource(R.drawable.custom_button3);
        b1.setBackgroundResource(R.drawable.custom_button3);
        b2.setBackgroundResource(R.drawable.custom_button3);
        b3.setBackgroundResource(R.drawable.custom_button3);
        b4.setBackgroundResource(R.drawable.custom_button3);
        b5.setBackgroundResource(R.drawable.custom_button3);
        b6.setBackgroundResource(R.drawable.custom_button3);
        b7.setBackgroundResource(R.drawable.custom_button2);

        // Each cast throws ClassCastException if its background resource is not an animation-list.
        // The variables are final so the anonymous listeners can capture them.
        final AnimationDrawable anim = (AnimationDrawable) a1.getBackground();
        final AnimationDrawable anim2 = (AnimationDrawable) a2.getBackground();
        final AnimationDrawable anim3 = (AnimationDrawable) a3.getBackground();
        final AnimationDrawable anim4 = (AnimationDrawable) a4.getBackground();
        final AnimationDrawable anim5 = (AnimationDrawable) a5.getBackground();
        final AnimationDrawable anim6 = (AnimationDrawable) a6.getBackground();
        final AnimationDrawable anim7 = (AnimationDrawable) a7.getBackground();
        final AnimationDrawable anim8 = (AnimationDrawable) a8.getBackground();
        final AnimationDrawable anim9 = (AnimationDrawable) a9.getBackground();
        final AnimationDrawable anim10 = (AnimationDrawable) a10.getBackground();
        final AnimationDrawable anim11 = (AnimationDrawable) a11.getBackground();
        final AnimationDrawable anim12 = (AnimationDrawable) b1.getBackground();
        final AnimationDrawable anim13 = (AnimationDrawable) b2.getBackground();
        final AnimationDrawable anim14 = (AnimationDrawable) b3.getBackground();
        final AnimationDrawable anim15 = (AnimationDrawable) b4.getBackground();
        final AnimationDrawable anim16 = (AnimationDrawable) b5.getBackground();
        final AnimationDrawable anim17 = (AnimationDrawable) b6.getBackground();
        final AnimationDrawable anim18 = (AnimationDrawable) b7.getBackground();








        // Each listener reacts only to ACTION_DOWN and returns true there, which claims the
        // gesture; the later move and up events of that gesture still reach this listener, which
        // returns false for them and does nothing.
        a1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim1 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim.start();
                    // mpkim1 must already be assigned by the loader at this point. A tap while the
                    // clip is still playing does not restart it; once the clip has finished, start
                    // plays it again from the beginning.
                    mpkim1.start();
                    // The counter goes up by 7 on every touch-down, even if the clip is already
                    // playing.
                    addone();


                    // The Handler is created on the UI thread, so the stop runs on the main
                    // looper, where the animation was started.
                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim.stop();
                        }
                    };
                    // Example with two taps at 0 ms and 5000 ms: the second start has no effect on
                    // an animation that is already running, the first stop ends it at 10000 ms,
                    // and the second stop at 15000 ms finds it already stopped.
                    handler.postDelayed(stopTask, 10000);

                    return true;
                }
                return false;
            }
        });
        a2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim2 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim2.start();
                    mpkim2.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim2.stop();
                        }
                    };
                    // a2 to a10 all use 7900 ms, the delay shared by every pad with the
                    // custom_button2 background.
                    handler.postDelayed(stopTask, 7900);


                    return true;
                }
                return false;
            }
        });
        a3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim3 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim3.start();
                    mpkim3.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim3.stop();
                        }
                    };
                    // Same pattern as a2: start anim3, play mpkim3, add 7, and stop anim3 after
                    // 7900 ms.
                    handler.postDelayed(stopTask, 7900);

                    return true;
                }
                return false;
            }
        });
        a4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim4 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    anim4.start();
                    mpkim4.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim4.stop();
                        }
                    };
                    handler.postDelayed(stopTask, 7900);

                    return true;
                }
                return false;
            }
        });
        a5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim5 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim5.start();
                    mpkim5.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim5.stop();
                        }
                    };
                    // Same pattern with anim5 and mpkim5; only these two names and the delay
                    // change between listeners.
                    handler.postDelayed(stopTask, 7900);

                    return true;
                }
                return false;
            }
        });
        a6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim6 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim6.start();
                    mpkim6.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim6.stop();
                        }
                    };
                    handler.postDelayed(stopTask, 7900);

                    return true;
                }
                return false;
            }
        });
        a7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim7 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim7.start();
                    mpkim7.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim7.stop();
                        }
                    };
                    handler.postDelayed(stopTask, 7900);

                    return true;
                }
                return false;
            }
        });
        a8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim8 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim8.start();
                    mpkim8.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim8.stop();
                        }
                    };
                    // Same pattern with anim8 and mpkim8, which is the last player the loader
                    // assigns.
                    handler.postDelayed(stopTask, 7900);

                    return true;
                }
                return false;
            }
        });
        a9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim9 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim9.start();
                    mpkim9.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim9.stop();
                        }
                    };
                    handler.postDelayed(stopTask, 7900);

                    return true;
                }
                return false;
            }
        });
        a10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim10 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim10.start();
                    mpkim10.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim10.stop();
                        }
                    };
                    handler.postDelayed(stopTask, 7900);

                    return true;
                }
                return false;
            }
        });
        a11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim11 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim11.start();
                    mpkim11.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim11.stop();
                        }
                    };
                    // a11 is the first pad with the 4000 ms delay, matching its custom_button3
                    // background, even though it belongs to the a group.
                    handler.postDelayed(stopTask, 4000);

                    return true;
                }
                return false;
            }
        });
        b1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim12 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim12.start();
                    // b1 plays mpkim12, not a player numbered after the button.
                    mpkim12.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim12.stop();
                        }
                    };
                    handler.postDelayed(stopTask, 4000);

                    return true;
                }
                return false;
            }
        });
        b2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim13 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim13.start();
                    mpkim13.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim13.stop();
                        }
                    };
                    handler.postDelayed(stopTask, 4000);

                    return true;
                }
                return false;
            }
        });
        b3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //kim14 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim14.start();
                    mpkim14.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim14.stop();
                        }
                    };
                    handler.postDelayed(stopTask, 4000);

                    return true;
                }
                return false;
            }
        });
        b4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //mkim1 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim15.start();
                    // From b4 on, the buttons play the mkim players, so b4 uses mpmkim1 and
                    // anim15.
                    mpmkim1.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim15.stop();
                        }
                    };
                    handler.postDelayed(stopTask, 4000);

                    return true;
                }
                return false;
            }
        });
        b5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //mkim2 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim16.start();
                    mpmkim2.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim16.stop();
                        }
                    };
                    handler.postDelayed(stopTask, 4000);

                    return true;
                }
                return false;
            }
        });
        b6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //mkim3 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim17.start();
                    mpmkim3.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim17.stop();
                        }
                    };
                    // b6 is the last pad with a 4000 ms stop.
                    handler.postDelayed(stopTask, 4000);

                    return true;
                }
                return false;
            }
        });
        b7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {     //mkim4 button's functions

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    anim18.start();
                    mpmkim4.start();
                    addone();

                    handler = new Handler();
                    stopTask = new Runnable() {
                        @Override
                        public void run() {
                            anim18.stop();
                        }
                    };
                    // b7 uses 7900 ms, the delay of its custom_button2 background, unlike the rest
                    // of the b group.
                    handler.postDelayed(stopTask, 7900);

                    return true;
                }
                return false;
            }
        });


        // This local handler hides the field of the same name. The touch listeners keep using the
        // field. It runs on its own thread, so the waits in prepare() leave the screen responsive.
        final HandlerThread loader = new HandlerThread("loader");
        // The thread must be started before getLooper, which otherwise has no looper to return.
        loader.start();
        Handler handler = new Handler(loader.getLooper());
        // The loader waits SPLASH_TIME_OUT (3000 ms) and then runs on the loader thread, not on
        // the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {         //after the delay the media players are loaded and the launchpad buttons are shown

                // prepare() blocks until the stream is ready. The players therefore load one after
                // another on the loader thread, and the pads appear only after the last one. The
                // loading order does not follow pad order.
                mpkim7 = new MediaPlayer();                     // creates a new media player and buffer it the appropriate file from its web address
                // The stream type is set before prepare, because MediaPlayer applies it only while
                // the player is not yet prepared.
                mpkim7.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // An IOException from setDataSource or prepare is only printed; the field stays
                // assigned to the unprepared player and loading goes on with the next clip.
                try {
                    mpkim7.setDataSource(kim7url);
                    mpkim7.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                mpkim6 = new MediaPlayer();
                mpkim6.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim6.setDataSource(kim6url);
                    mpkim6.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The mkim players are loaded in a block between mpkim6 and mpkim14.
                mpmkim1 = new MediaPlayer();
                mpmkim1.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpmkim1.setDataSource(mkim1url);
                    mpmkim1.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                mpmkim2= new MediaPlayer();
                mpmkim2.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpmkim2.setDataSource(mkim2url);
                    mpmkim2.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mpmkim3= new MediaPlayer();
                mpmkim3.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpmkim3.setDataSource(mkim3url);
                    mpmkim3.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mpmkim4= new MediaPlayer();
                mpmkim4.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpmkim4.setDataSource(mkim4url);
                    mpmkim4.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The loader assigns one field at a time, so the fields are partly filled while
                // this runs; the pads stay hidden until the UI runnable below.
                mpkim14 = new MediaPlayer();
                mpkim14.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim14.setDataSource(kim14url);
                    mpkim14.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mpkim5 = new MediaPlayer();
                mpkim5.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim5.setDataSource(kim5url);
                    mpkim5.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mpkim9 = new MediaPlayer();
                mpkim9.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim9.setDataSource(kim9url);
                    mpkim9.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                mpkim10 = new MediaPlayer();
                mpkim10.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim10.setDataSource(kim10url);
                    mpkim10.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mpkim11 = new MediaPlayer();
                mpkim11.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim11.setDataSource(kim11url);
                    mpkim11.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mpkim12= new MediaPlayer();
                mpkim12.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim12.setDataSource(kim12url);
                    mpkim12.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mpkim13= new MediaPlayer();
                mpkim13.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim13.setDataSource(kim13url);
                    mpkim13.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // mpkim1 to mpkim4 are among the last to load, so the first pads are ready only
                // near the end of loading.
                mpkim1 = new MediaPlayer();
                mpkim1.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim1.setDataSource(kim1url);
                    mpkim1.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                mpkim2 = new MediaPlayer();
                mpkim2.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim2.setDataSource(kim2url);
                    mpkim2.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mpkim3 = new MediaPlayer();
                mpkim3.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim3.setDataSource(kim3url);
                    mpkim3.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                mpkim4 = new MediaPlayer();
                mpkim4.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim4.setDataSource(kim4url);
                    mpkim4.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // mpkim8 is assigned last; onBackPressed tests it alone because, once it is
                // non-null, every earlier assignment in this runnable has run.
                mpkim8 = new MediaPlayer();
                mpkim8.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mpkim8.setDataSource(kim8url);
                    mpkim8.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Views change only on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The views are looked up again by id inside this new Runnable. GONE takes
                        // the loading text out of the layout, while the table hidden with
                        // INVISIBLE had kept its place.
                        TextView myTextView = (TextView) findViewById(R.id.ltv);
                        myTextView.setVisibility(View.GONE);        //hides the text view
                        TableLayout m = (TableLayout) findViewById(R.id.smalltl);
                        // The pads appear only after all eighteen prepare calls have returned or
                        // failed. Example: if each clip takes 500 ms to prepare, this happens
                        // about 3000 + 18 × 500 = 12000 ms after onCreate.
                        m.setVisibility(View.VISIBLE);      //shows the button of the launchpad

                        // This Handler is created inside runOnUiThread, so it posts to the main
                        // looper; the ad requests start SPLASH_TIME_OUT2 (3000 ms) after the pads
                        // are shown.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {             //initialize the ads
                                AdView mAdView = (AdView) findViewById(R.id.adView);
                                AdRequest adRequest = new AdRequest.Builder().build();
                                // The banner request has no extra settings.
                                mAdView.loadAd(adRequest);

                                // The interstitial request adds a test device id; isLoaded in
                                // onBackPressed turns true only after this load completes.
                                AdRequest adRequest2 = new AdRequest.Builder()
                                        .addTestDevice("TEST_DEVICE_ID")
                                        .build();
                                mInterstitialAd.loadAd(adRequest2);
                            }
                        }, SPLASH_TIME_OUT2);
                    }
                });
                // quitSafely lets the messages already due on the loader looper run and then ends
                // the loop, so the thread exits after this runnable returns. The posted UI
                // runnable is on the main looper, so quitting does not affect it.
                loader.quitSafely();


            }
        }, SPLASH_TIME_OUT);

    }

    /**
     * Reads the stored value on every call instead of keeping a copy, so each tap builds on the
     * value written by the tap before. Example: a stored 21 becomes 28, which is shown and written
     * back.
     */
    private void addone() {                                 //increments the counter by 7
        SharedPreferences sp = getSharedPreferences("gameData", MODE_PRIVATE);
        int mydata = sp.getInt("key", 0);
        TextView t = (TextView) findViewById(R.id.counter);
        // int addition; a total past Integer.MAX_VALUE wraps around to a negative number.
        mydata += 7;
        t.setText("Animals:  " + mydata);
        SharedPreferences.Editor spe = getSharedPreferences("gameData",MODE_PRIVATE).edit();
        spe.putInt("key", mydata);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next addone call already reads the new total.
        spe.apply();
    }



    /**
     * super.onBackPressed finishes the activity first; after that this method still releases the
     * players and decides between the ad and exit.
     */
    @Override
    public void onBackPressed() {                           //releases the media players, then shows the interstitial ad if it is loaded, else exits the app
                                                            //closing the interstitial ad exits the app
        super.onBackPressed();
        // the players only exist once the delayed loading has run
        if (mpkim8 != null) {
            // release frees each player's native resources, and a released player cannot be
            // started again. The loader could still be running during this release.
            mpkim1.release();
            mpkim2.release();
            mpkim3.release();
            mpkim4.release();
            mpkim5.release();
            mpkim6.release();
            mpkim7.release();
            mpkim8.release();
            mpkim9.release();
            mpkim10.release();
            mpkim11.release();
            mpkim12.release();
            mpkim13.release();
            mpkim14.release();
            mpmkim1.release();
            mpmkim2.release();
            mpmkim3.release();
            mpmkim4.release();
        }
        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        // A back press before the ad request has finished finds isLoaded false, so the process
        // ends at once. Example: a back press 5000 ms after onCreate always comes before the ad
        // request, which starts at least 6000 ms after onCreate.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            System.exit(0);
        }
    }
    /**
     * Both values are milliseconds. SPLASH_TIME_OUT2 is the wait from showing the pads to
     * requesting the ads, and SPLASH_TIME_OUT is the wait from onCreate to the start of player
     * loading. They are static and non-final, and each is read when its runnable is posted.
     */
    private static int SPLASH_TIME_OUT2 = 3000;
    private static int SPLASH_TIME_OUT = 3000;


}
