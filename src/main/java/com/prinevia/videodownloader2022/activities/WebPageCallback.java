package com.prinevia.videodownloader2022.activities;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.download.dispatch.DispatchTask;

/**
 * Follows the pages of the link grabber's WebView: shows a loaded page's link, and DispatchTask
 * kind 13 looks for its media.
 */
public final class WebPageCallback extends WebViewClient {
    public final Activity activity;

    public WebPageCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This client must only be set on GetLinkThroughWebView; any other activity makes the cast
        // throw.
        GetLinkThroughWebView grabber = (GetLinkThroughWebView) activity;
        grabber.binding.txtLinkWeb.setText(url);
        // Set on every finished page, before the media search for that page runs.
        grabber.searching = true;
        new DispatchTask(13, this, view).run();
    }
}
