package com.prinevia.videodownloader2022.activities;

import android.webkit.ValueCallback;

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

    @Override
    public void onReceiveValue(String value) {
    }
}
