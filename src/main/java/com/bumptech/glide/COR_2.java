package com.bumptech.glide;

import android.webkit.WebView;

import app.helper.LoginHelper;

/**
 * A file-host loader that resolves a page in a hidden WebView: the page script is injected every
 * 100 ms (androidx.activity.YhXde_2 kind 21) until the page starts a download or reports an error.
 */
public class COR_2 {

    /** The WebView that loads the host's page. */
    public Object cOPde;

    /** The Handler that repeats the page script. */
    public Object coVde;

    /** Set once a result has been handed on; stops the script repeats. */
    public boolean CoYr4;

    /** Stops the page by loading a blank one. */
    public void YhXde() {
        if (cOPde != null) {
            ((WebView) cOPde).loadUrl("about:blank");
        }
    }

    /** Hands the found link on as the download result, or a failure when url is null. */
    public static void YhZ(COR_2 host, String url) {
        LoginHelper.startDownload(url);
    }
}
