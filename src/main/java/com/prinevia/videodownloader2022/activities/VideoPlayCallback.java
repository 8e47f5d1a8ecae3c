package com.prinevia.videodownloader2022.activities;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

import player.PlayerListener;

/**
 * Only holds the activity; it adds no overrides of its own. Built from a WebPageCallback instead, it
 * takes the result of the script that starts a page's video (mode 0: Facebook, 1: Instagram).
 */
public final class VideoPlayCallback implements PlayerListener, ValueCallback<String> {
    public final VideoPlayActivity activity;
    public final WebPageCallback callback;
    public final int mode;

    public VideoPlayCallback(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
        this.callback = null;
        this.mode = 0;
    }

    public VideoPlayCallback(WebPageCallback callback, int mode) {
        this.activity = null;
        this.callback = callback;
        this.mode = mode;
    }

    /** The page's video plays: its source is now set, and the page is asked for it through window.HTMLOUT. */
    @Override
    public void onReceiveValue(String value) {
        GetLinkThroughWebView grabber = (GetLinkThroughWebView) callback.activity;
        ((WebView) grabber.binding.webView).evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + JSONObject.quote(grabber.currentUrl) + ",''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));", null);
    }
}
