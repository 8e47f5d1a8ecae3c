package com.bumptech.glide;

import android.webkit.WebView;

import app.helper.LoginHelper;

/**
 * A file-host loader whose page runs in one shared WebView; its download listener hands the link on.
 */
public class YJN {

    /** The shared WebView that loads the host's page. */
    public static WebView YJN;

    /** Stops the page by loading a blank one. */
    public static void YJMde() {
        if (YJN != null) {
            YJN.loadUrl("about:blank");
        }
    }

    /** Hands the found link on as the download result, or a failure when url is null. */
    public static void aux(String url) {
        LoginHelper.startDownload(url);
    }
}
