package com.prinevia.videodownloader2022.extraFeatures;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinevia.videodownloader2022.R;

import app.download.dispatch.DownloadActivity;
import app.ui3.ExitPromptRunnable;
import app.ui3.ProgressChromeClient;

/**
 * The earning partner's page (the intent's address) in a WebView, its load shown on the progress
 * bar; back goes back in the page, and at its start asks to be pressed again to leave.
 */
public class EarningAppWebviewActivity extends DownloadActivity {
    public Binding binding;
    /** Set by the first back press at the page's start; cleared two seconds later. */
    public boolean exitPending;

    /** The screen's views. */
    public static final class Binding {
        public Object progressBar;
        public WebView webView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning_app_webview);
        binding = new Binding();
        binding.progressBar = findViewById(R.id.progressBar);
        binding.webView = findViewById(R.id.webView);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new ProgressChromeClient(this, 0));
        // This is null when the intent carries no data.
        binding.webView.loadUrl(getIntent().getDataString());
    }

    @Override
    public void onBackPressed() {
        // Page history is used up first, so the exit prompt only comes at the first entry of the
        // history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            new ExitPromptRunnable(this, 0).run();
            // The first press shows prompt 0 and schedules prompt 1 after 2000 ms. A second press
            // before then leaves the screen.
            new Handler(Looper.getMainLooper()).postDelayed(new ExitPromptRunnable(this, 1), 2000);
        }
    }
}
