package com.bumptech.glide;

import android.webkit.WebView;

import app.helper.LoginHelper;

/**
 * A file-host loader whose page runs in one shared WebView; its download listener hands the link on.
 */
public class SharedWebPageLoader {

    /** The shared WebView that loads the host's page. */
    public static WebView webView;

    /** Stops the page by loading a blank one. */
    public static void stopPage() {
        if (webView != null) {
            // A blank page stops the current load without destroying the shared WebView, so the
            // WebView can be reused.
            webView.loadUrl("about:blank");
        }
    }

    /** Hands the found link on as the download result, or a failure when url is null. */
    public static void deliver(String url) {
        LoginHelper.startDownload(url);
    }
}
