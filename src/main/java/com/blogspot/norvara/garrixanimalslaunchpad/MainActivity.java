package com.blogspot.norvara.garrixanimalslaunchpad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    /**
     * Milliseconds, so 13 seconds: the delay before the share reward. add13 grants the same number
     * of Animals, but through its own literal.
     */
    private static int SHARE_REWARD_DELAY =13000;
    InterstitialAd mInterstitialAd;
    // Which screen to open once the interstitial is closed
    int AdIndexMainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        TextView t = (TextView) findViewById(R.id.counter);
        // Animals are stored as an int under gameData/key and read as 0 on first run.
        SharedPreferences sharedPref = getSharedPreferences("gameData", Context.MODE_PRIVATE);
        int score = sharedPref.getInt("key", 0);
        t.setText("Animals:  " + score);

        new AdRequest.Builder().build();


        //buttonss

        Button pwp = (Button) findViewById(R.id.unityadsbutton);
        Button ltm = (Button) findViewById(R.id.ltmbutton);
        Button wv = (Button) findViewById(R.id.wvbutton);
        Button rl = (Button) findViewById(R.id.rlbutton);
        Button v4m = (Button) findViewById(R.id.vmbutton);
        Button s4m = (Button) findViewById(R.id.smbutton);


        // Every button acts on ACTION_DOWN, so on press rather than on release. Each listener
        // returns false so the button's own touch handling still runs.
        pwp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (arg1.getAction() == MotionEvent.ACTION_DOWN)
                    choosePadDialog();

                return false;
            }
        });

        ltm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // There are no braces here. The isOnline check is the body of the ACTION_DOWN
                // test, and the else belongs to isOnline, so the offline toast also appears only
                // on press.
                if (arg1.getAction() == MotionEvent.ACTION_DOWN)
                if (isOnline()) {
                    Intent getNameScreenIntent = new Intent(getApplicationContext(), ListenToMusicActivity.class);
                    // Set before show() so onAdClosed knows where to go. When no ad is loaded, the
                    // screen opens at once and this activity finishes.
                    AdIndexMainActivity = 3;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(getNameScreenIntent);
                        finish();
                    }
                }
                    else {
                    Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
                    }
                    return false;
                }
        });

        wv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isOnline()) {
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=Martin+Garrix"));
                        // Unlike the in-app screens, this destination does not finish
                        // MainActivity.
                        AdIndexMainActivity = 4;
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            startActivity(in);
                        }
                    }

                    else {
                        Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
                    }
                }

                return false;
            }
        });

        rl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (arg1.getAction() == MotionEvent.ACTION_DOWN)
                if (isOnline()) {
                    Intent getNameScreenIntent = new Intent(getApplicationContext(), ReadLyricsActivity.class);
                    AdIndexMainActivity = 5;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(getNameScreenIntent);
                        finish();
                    }
                }
                    else{
                    Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
                }
                return false;
            }
        });
        v4m.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isOnline()) {
                        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("getMData", Context.MODE_PRIVATE);
                        int getMscore = sharedPref.getInt("getMkey", 0);

                        // 0 means the 75000 reward has not been claimed yet.
                        if (getMscore == 0) {
                            getM();
                        } else {
                            Toast.makeText(getApplicationContext(), "You have already got 75 000 Animals :)", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
                    }
                }
                return false;
            }
        });
        s4m.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
                    SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("shareData", Context.MODE_PRIVATE);
                    int shareindex = sharedPref.getInt("sharekey", 0);
                    // sharekey stays 0 until the share button in dialog_share is tapped.
                    if (shareindex ==0) {
                        shareDialog();
                    }else{
                        alreadySharedDialog();
                    }

                }
                return false;

            }
        });


        final Intent getNameScreenIntent1 = new Intent(MainActivity.this,
                Pad1Activity.class);
        final Intent getNameScreenIntent2 = new Intent(MainActivity.this,
                Pad2Activity.class);

        final Intent getNameScreenIntent3 = new Intent(MainActivity.this,
                ListenToMusicActivity.class);
        // Same search URI as the wv button. onAdClosed uses this copy for index 4, so the two must
        // be kept the same.
        final Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=Martin+Garrix"));

        final Intent getNameScreenIntent5 = new Intent(MainActivity.this,
                ReadLyricsActivity.class);




        // Each branch starts the screen chosen by the tap that showed the ad: 1 Pad1Activity, 2
        // Pad2Activity, 3 ListenToMusicActivity, 4 the web search and 5 ReadLyricsActivity.
        // Branches 1, 3 and 5 also finish this activity, matching the no-ad path of the same tap.
        // Branches 2 and 4 leave it on the back stack. Any other value, including the initial 0,
        // starts nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if(AdIndexMainActivity==1){
                    startActivity(getNameScreenIntent1);
                    finish();
                }
                else if(AdIndexMainActivity==2){
                    startActivity(getNameScreenIntent2);
                }
                else if(AdIndexMainActivity==3){
                    startActivity(getNameScreenIntent3);
                    finish();
                }
                else if(AdIndexMainActivity==4){
                    startActivity(in);
                }
                else if(AdIndexMainActivity==5){
                    startActivity(getNameScreenIntent5);
                    finish();
                }

            }
        });
        // The listener is set above, before loading, so any button's show() already has onAdClosed
        // in place. The ad is requested once per onCreate.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);



    }

    /**
     * s4m shows this dialog once sharekey is nonzero. It only offers closing and grants no reward.
     */
    private void alreadySharedDialog() {
        final View exitDialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_share2, null);
        final AlertDialog dialogExit = new AlertDialog.Builder(this).create();

        dialogExit.setView(exitDialogView);
        // A transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        dialogExit.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        exitDialogView.findViewById(R.id.noButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                    }
                });
        dialogExit.show();
    }

    /**
     * s4m shows this dialog while sharekey is 0. Only snbutton shares and grants a reward;
     * slbutton and noButton just close it.
     */
    private void shareDialog() {

        final View exitDialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_share, null);
        final AlertDialog dialogExit = new AlertDialog.Builder(this).create();

        dialogExit.setView(exitDialogView);
        dialogExit.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        exitDialogView.findViewById(R.id.snbutton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = "Check out this awesome Martin Garrix Animals Launchpad Launchpad here: https://play.google.com/store/apps/developer?id=Example+Developer";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(sharingIntent, "Share via"));
                        // sharekey is raised before the reward is credited. From then on s4m opens
                        // dialog_share2, so this reward path is no longer offered.
                        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("shareData", Context.MODE_PRIVATE);
                        int shareindex = sharedPref.getInt("sharekey", 0);
                        shareindex++;
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("shareData", Context.MODE_PRIVATE).edit();
                        editor.putInt("sharekey", shareindex);
                        editor.apply();
                        // The 13000 Animals are credited 13 seconds after the share chooser opens,
                        // whatever the user does in it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                add13();
                            }
                        }, SHARE_REWARD_DELAY);
                    }
                });
        exitDialogView.findViewById(R.id.slbutton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                    }
                });
        exitDialogView.findViewById(R.id.noButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                    }
                });
        dialogExit.show();
    }

    /**
     * Rereads the stored score when the delayed callback runs, so Animals added in the meantime
     * are kept. For example, 5000 stored becomes 18000, which is shown and saved.
     */
    private void add13() {

        SharedPreferences sharedPref = getSharedPreferences("gameData", Context.MODE_PRIVATE);
        int score = sharedPref.getInt("key", 0);
        TextView t = (TextView) findViewById(R.id.counter);
        score += 13000;
        t.setText("Animals:  " + score);
        SharedPreferences.Editor editor = getSharedPreferences("gameData", Context.MODE_PRIVATE).edit();
        editor.putInt("key", score);
        editor.apply();
        }

    /**
     * Pad chooser. Pad A is free, pad B goes through the 100000 price check in openPad2, and
     * getM offers the 75000 reward if it has not been claimed.
     */
    private void choosePadDialog() {

        final View exitDialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_choosepad, null);
        final AlertDialog dialogExit = new AlertDialog.Builder(this).create();

        dialogExit.setView(exitDialogView);
        dialogExit.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        exitDialogView.findViewById(R.id.dubsteppadA).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        AdIndexMainActivity = 1;
                        Intent getNameScreenIntent = new Intent(getApplicationContext(), Pad1Activity.class);
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            startActivity(getNameScreenIntent);
                            finish();
                        }
                    }
                });
        // openPad2 sets the same index again and also does the online and price checks.
        exitDialogView.findViewById(R.id.dubsteppadB).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        AdIndexMainActivity = 2;
                        openPad2();
                    }
                });
        exitDialogView.findViewById(R.id.getM).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("getMData", Context.MODE_PRIVATE);
                        int getMscore = sharedPref.getInt("getMkey", 0);
                        if (getMscore == 0) {
                            getM();
                        } else {
                            dialogExit.dismiss();
                            Toast.makeText(getApplicationContext(), "You have already got 75 000 Animals :)", Toast.LENGTH_LONG).show();
                        }
                    }
                });
        exitDialogView.findViewById(R.id.noButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                    }
                });
        dialogExit.show();
    }

    /**
     * Dialog for the 75000 Animals reward, which depends on another app being installed.
     */
    private void getM() {
        final View exitDialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_getm, null);
        final AlertDialog dialogExit = new AlertDialog.Builder(this).create();

        dialogExit.setView(exitDialogView);
        dialogExit.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Opens the store page but leaves this dialog up, so the user can come back and tap openG.
        exitDialogView.findViewById(R.id.downloadG).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.euro.wall.antistressrelaxationcattoys"));
                        startActivity(in);

                    }
                });
        exitDialogView.findViewById(R.id.openG).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This must be the same package as the store link in downloadG.
                        String appPackageName = "com.euro.wall.antistressrelaxationcattoys";
                        PackageManager pm = getPackageManager();
                        Intent launchIntent = pm.getLaunchIntentForPackage(appPackageName);

                        // getLaunchIntentForPackage gives null when the package is not installed.
                        // The 75000 reward is therefore granted only when the other app can
                        // actually be opened.
                        if (launchIntent != null) {
                            startActivity(launchIntent);
                            int score = getApplicationContext().getSharedPreferences("gameData", Context.MODE_PRIVATE).getInt("key", 0);
                            score += 75000;
                            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("gameData", Context.MODE_PRIVATE).edit();
                            editor.putInt("key", score);
                            editor.apply();
                            TextView t = (TextView) findViewById(R.id.counter);
                            t.setText("Animals:  " + score);
                            // This toast appears 6.5 seconds after the other app has been started.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "75 000 Animals have been added", Toast.LENGTH_LONG).show();

                                }
                            }, 6500);

                            // getMkey going from 0 to 1 marks the reward as claimed. Both v4m and
                            // the getM button in the pad chooser check it, and after that they
                            // only show a toast.
                            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("getMData", Context.MODE_PRIVATE);
                            int getMscore = sharedPref.getInt("getMkey", 0);
                            getMscore++;
                            SharedPreferences.Editor editor2 = getApplicationContext().getSharedPreferences("getMData", Context.MODE_PRIVATE).edit();
                            editor2.putInt("getMkey", getMscore);
                            editor2.apply();

                            dialogExit.dismiss();
                        } else {
                            Toast.makeText(getApplicationContext(), "Error, please download the app first!", Toast.LENGTH_LONG).show();

                            dialogExit.dismiss();
                        }

                    }
                });
        exitDialogView.findViewById(R.id.noButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                    }
                });
        dialogExit.show();
    }


    /**
     * Pad2Activity costs 100000 Animals, paid once. The pkey counter in pData records the
     * purchase: while it is 0 the price is checked and taken, and after that entry is free. For
     * example, a stored 113000 becomes 13000 and pkey becomes 1, while a stored 99999 only shows
     * the shortfall toast. Always returns false.
     */
    private boolean openPad2() {

        if (isOnline()) {
            SharedPreferences sharedPref = getSharedPreferences("gameData", Context.MODE_PRIVATE);
            int score = sharedPref.getInt("key", 0);
            TextView view = (TextView) findViewById(R.id.counter);

            sharedPref = getSharedPreferences("pData", Context.MODE_PRIVATE);
            int pscore = sharedPref.getInt("pkey", 0);
            if (pscore == 0) {
                // The two conditions cover the whole int range, so exactly one branch runs.
                if (score <= 99999) {
                    Toast.makeText(getApplicationContext(), "U need 100k Animals to play this, you have " + score, Toast.LENGTH_LONG).show();
                } else if (score >= 100000) {
                    // The score is written back before pkey is set. Both use apply(), which
                    // returns at once and writes to disk later.
                    score -= 100000;
                    SharedPreferences.Editor editor = getSharedPreferences("gameData", Context.MODE_PRIVATE).edit();
                    editor.putInt("key", score);
                    editor.apply();
                    pscore++;
                    SharedPreferences.Editor editor1 = getSharedPreferences("pData", Context.MODE_PRIVATE).edit();
                    editor1.putInt("pkey", pscore);
                    editor1.apply();
                    Intent getNameScreenIntent = new Intent(getApplicationContext(), Pad2Activity.class);
                    AdIndexMainActivity = 2;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(getNameScreenIntent);
                    }
                }
            } else {
                Intent getNameScreenIntent = new Intent(getApplicationContext(), Pad2Activity.class);
                AdIndexMainActivity = 2;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(getNameScreenIntent);
                }
            }
        }else{
                Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
            }

        return false;
    }

    /**
     * Public with a single View parameter, which is the form a layout's android:onClick needs.
     * Each entry closes the dialog and opens a link in an external viewer.
     */
    public void moreGames(View view) {
        final View exitDialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_othergames, null);
        final AlertDialog dialogExit = new AlertDialog.Builder(this).create();

        dialogExit.setView(exitDialogView);
        dialogExit.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        exitDialogView.findViewById(R.id.all).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.aviciilevelslaunchpad"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.mgitnol).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.garrixinthenameoflove"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.tbw).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.marshmelloslushiitwinbowlaunchpad"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.mkim).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.marshmellokeepitmellolaunchpad"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.mal).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.marshmelloalonemusicpad"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.msl).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.marshmelloalonemusicpad2"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.dmmpj).setOnClickListener(
               new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.dubsteppadrelax"));
                        startActivity(in);
                  }
                });
        exitDialogView.findViewById(R.id.emg).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://games.example/here-you-can-download-all-of-my-games.html"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.mlgultra).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.mlgmemesoundboard"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.sddp).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.dubstepdrumpad"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.sdmp).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.skrillexdubstepmusicpad"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.sddp2).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.dubstepdrumpads2"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.tskc).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.cutetalkingkittycat"));
                        startActivity(in);
                    }
                });
        exitDialogView.findViewById(R.id.noButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogExit.dismiss();
                    }
                });
        dialogExit.show();


    }
    /**
     * killProcess runs after the normal back handling and ends the whole app process. This also
     * drops any Handler callbacks still pending, such as a share reward not yet credited or the
     * delayed toast.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    /**
     * True only when there is an active network that reports itself connected. netInfo is checked
     * for null first, since getActiveNetworkInfo returns null when there is no network.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected() ;
    }

    /**
     * Same store link as the msl entry in moreGames, just as mal matches the mal entry.
     */
    public void msl(View view) {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.marshmelloalonemusicpad2"));
        startActivity(in);
    }

    public void mal(View view) {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.marshmelloalonemusicpad"));
        startActivity(in);
    }

    public void myvideo(View view) {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=ewtWewuwfP0"));
        startActivity(in);
    }

    /**
     * Opens the rewarded videos. VideoAdsActivity reopens this activity on back and after a reward,
     * so this one finishes.
     */
    public void videoAds(View view) {
        Intent getNameScreenIntent = new Intent(getApplicationContext(), VideoAdsActivity.class);
        startActivity(getNameScreenIntent);
        finish();
    }
}
