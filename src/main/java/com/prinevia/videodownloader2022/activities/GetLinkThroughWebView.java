package com.prinevia.videodownloader2022.activities;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.download.dispatch.DownloadActivity;

/**
 * The link grabber: opens a page in a WebView and finds the URL of its video or audio.
 */
public class GetLinkThroughWebView extends DownloadActivity {
    public String currentUrl;
    public Binding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable timeoutRunnable;

    /** Ends the search for the page's media link; found tells whether one was handed on. */
    public void finishLoading(boolean found) {
    }

    /** The screen's view binding: the WebView that loads the page. */
    public static class Binding {
        public WebView webView;
    }
}
