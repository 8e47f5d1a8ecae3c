package com.prinevia.videodownloader2022.activities;

import player.PlayerListener;

/**
 * Only holds the activity; it adds no overrides of its own.
 */
public final class VideoPlayCallback implements PlayerListener {
    public final VideoPlayActivity activity;

    public VideoPlayCallback(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }
}
