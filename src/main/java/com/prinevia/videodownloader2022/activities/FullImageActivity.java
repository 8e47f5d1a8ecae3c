package com.prinevia.videodownloader2022.activities;

import android.os.Bundle;
import android.widget.ImageView;

import app.download.dispatch.DownloadActivity;
import com.bumptech.glide.Glide;
import com.prinevia.videodownloader2022.R;

/**
 * Shows one image, whose path comes in the extra "imagepath", full screen with zoom; its back button leaves.
 */
public class FullImageActivity extends DownloadActivity {
    /**
     * position is not read by this screen.
     */
    public static int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        // Glide.with(this) ties the load to this activity's lifecycle, so it stops when the screen
        // goes.
        Glide.with(this).load(getIntent().getStringExtra("imagepath")).into((ImageView) findViewById(R.id.fullimage));
        findViewById(R.id.backButton).setOnClickListener(new ActionClickListener(this, 2));
    }
}
