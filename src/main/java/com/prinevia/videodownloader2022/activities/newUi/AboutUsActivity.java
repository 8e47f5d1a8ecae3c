/*
 * Shows the static about layout; DownloadActivity's inherited setup is the only other work.
 */
package com.prinevia.videodownloader2022.activities.newUi;

import android.os.Bundle;

import com.prinevia.videodownloader2022.R;

import app.download.dispatch.DownloadActivity;

/**
 * The about screen: what the app is.
 */
public class AboutUsActivity extends DownloadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
