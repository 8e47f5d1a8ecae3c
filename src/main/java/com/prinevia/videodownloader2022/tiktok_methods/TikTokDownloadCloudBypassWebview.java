package com.prinevia.videodownloader2022.tiktok_methods;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.base.BaseActivity;
import app.webdownload.DownloadStartListener;
import app.webdownload.TikTokChromeClient;

/**
 * A cloud-bypass download screen: a TikTok downloader site in a WebView; the link it finds or
 * downloads is saved.
 */
public class TikTokDownloadCloudBypassWebview extends BaseActivity {
    public static final String TAG = "TikTokDownloadCloudBypassWebview";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = (WebView) binding.webView;
        webView.setWebChromeClient(new TikTokChromeClient(this, 1));
        // Each screen passes its own download listener kind, and this one uses 1.
        webView.setDownloadListener(new DownloadStartListener(this, 1));
        binding.opentiktok.setVisibility(View.GONE);
        // Loads a fixed start page, and no open button is shown on this screen.
        webView.loadUrl("http://video.api.example/");
        // Polling kind 2 belongs to this screen, and each screen passes its own number.
        pollPage(2);
    }
}
