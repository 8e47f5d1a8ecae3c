/*
 * Plays the video path from the intent extra "videourl" in a VideoView with standard media
 * controls, and VideoPlayCallback receives the prepared event.
 */
package com.prinevia.videodownloader2022.activities;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import app.download.dispatch.DownloadActivity;
import com.prinevia.videodownloader2022.R;

/**
 * Plays the video file whose path comes in the extra "videourl".
 */
public class VideoPlayActivity extends DownloadActivity {
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnPreparedListener(new VideoPlayCallback(this));
        // The prepared listener is set before the path, so it is in place once preparing begins. A
        // missing extra yields a null path.
        videoView.setVideoPath(getIntent().getStringExtra("videourl"));
        videoView.start();
    }
}
