package com.prinevia.videodownloader2022.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The rate-us page opened from a "rate" push message: shows the page of the extra "link".
 */
public class RateUsWebView extends AppCompatActivity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // JavaScript is enabled before the load, so the page's scripts run from the first request.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links of the page open in this screen, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
