package com.bumptech.glide;

import android.webkit.WebView;

import app.helper.LoginHelper;

/**
 * A file-host loader that resolves a page in a hidden WebView: the page script is injected every
 * 100 ms (androidx.activity.YhXde_2 kind 21) until the page starts a download or reports an error.
 */
public class WebPageLoader {

    /** The WebView that loads the host's page. */
    public Object webView;

    /** The Handler that repeats the page script. */
    public Object handler;

    /** Set once a result has been handed on; stops the script repeats. */
    public boolean done;

    /** Stops the page by loading a blank one. */
    public void stopPage() {
        // webView is null until a page is made. A blank page ends the current load while keeping
        // the WebView.
        if (webView != null) {
            ((WebView) webView).loadUrl("about:blank");
        }
    }

    /** Hands the found link on as the download result, or a failure when url is null. */
    public static void deliver(WebPageLoader host, String url) {
        // Goes through LoginHelper.startDownload, the same path SharedWebPageLoader uses.
        LoginHelper.startDownload(url);
    }
}
