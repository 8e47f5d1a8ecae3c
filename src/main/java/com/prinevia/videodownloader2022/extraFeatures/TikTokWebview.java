package com.prinevia.videodownloader2022.extraFeatures;

import android.webkit.WebView;

import app.download.dispatch.DownloadActivity;

/**
 * The TikTok browser: shows the site in a WebView and saves the video that plays.
 */
public class TikTokWebview extends DownloadActivity {
    public Binding binding;
    /** The video link that the page last played. */
    public String url;

    /** The screen's view binding: the WebView that shows the site. */
    public static class Binding {
        public WebView webView;
    }
}
