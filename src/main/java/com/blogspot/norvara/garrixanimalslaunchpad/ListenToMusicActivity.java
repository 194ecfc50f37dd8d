package com.blogspot.norvara.garrixanimalslaunchpad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the artist's music in a WebView. MainActivity finished on the way here, so back opens it
 * again.
 */
public class ListenToMusicActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        WebView webView = (WebView) findViewById(R.id.webView);
        // Links and redirects stay in this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(pageUrl());
    }

    String pageUrl() {
        return "https://soundcloud.com/search?q=Martin%20Garrix";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent getNameScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(getNameScreenIntent);
        finish();
    }
}
