package com.syvolio.android.weye.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.syvolio.android.weye.ui.twitterauth.TwitterAuth;

/**
 * Shows the page given in the "url" extra. The Twitter callback address is not loaded but handed
 * on to TwitterAuth.
 */
public class WebView extends Activity {

    /**
     * The address Twitter sends the browser back to; the app module binds it as
     * twitter_callback_url.
     */
    public static final String TWITTER_CALLBACK_URL = "weye://twitter_auth";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.webkit.WebView webView = new android.webkit.WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return handOn(url);
            }
        });
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (!handOn(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Returns false, leaving the address to the web view, unless it is the Twitter callback.
     */
    boolean handOn(String url) {
        if (!url.startsWith(TWITTER_CALLBACK_URL)) {
            return false;
        }
        startActivity(new Intent(this, TwitterAuth.class).setData(Uri.parse(url)));
        finish();
        return true;
    }
}
