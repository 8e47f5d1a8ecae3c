package com.prinevia.videodownloader2022.tiktok_methods;

import android.webkit.WebView;

import app.base.BaseActivity;

/**
 * A cloud-bypass download screen (a downloader site in a WebView); its screen comes with its own job.
 */
public class TikTokDownloadCloudBypassWebview_method_2 extends BaseActivity {
    public static final String TAG = "TikTokDownloadCloudBypassWebview_method_2";

    public Binding binding;

    /** The screen's view binding: the WebView that loads the downloader site. */
    public static class Binding {
        public WebView webView;
    }
}
