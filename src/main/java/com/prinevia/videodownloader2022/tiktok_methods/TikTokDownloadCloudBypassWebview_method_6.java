package com.prinevia.videodownloader2022.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.base.BaseActivity;
import app.webdownload.TikTokMethod6ChromeClient;
import app.webdownload.TikTokMethod6DownloadListener;
import app.webdownload.TikTokMethod6LoadUrlCallback;
import com.prinevia.videodownloader2022.activities.ActionClickListener;

/**
 * A cloud-bypass download screen: a TikTok downloader site in a WebView; the link it finds or
 * downloads is saved.
 */
public class TikTokDownloadCloudBypassWebview_method_6 extends BaseActivity {
    public static final String TAG = "TikTokDownloadCloudBypassWebview_method_6";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = (WebView) binding.webView;
        webView.setWebChromeClient(new TikTokMethod6ChromeClient(this, 1));
        // This method has its own download listener, where methods 4, 5 and 7 share
        // DownloadStartListener, each with its own number.
        webView.setDownloadListener(new TikTokMethod6DownloadListener(this, 0));
        binding.opentiktok.setOnClickListener(new ActionClickListener(this, 14));
        // The start page is asked for through requestStartPage with this method's own callback
        // rather than loaded directly.
        requestStartPage(new TikTokMethod6LoadUrlCallback(this, 0));
        pollPage(7);
    }
}
