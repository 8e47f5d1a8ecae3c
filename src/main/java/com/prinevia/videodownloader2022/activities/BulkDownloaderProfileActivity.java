package com.prinevia.videodownloader2022.activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An Instagram user's posts for bulk download (extras "username", "pkId"); its grid comes with its own job.
 */
public class BulkDownloaderProfileActivity extends AppCompatActivity {

    /** A click on one of the screen's controls; the controls come with the screen's job. */
    public static void handleClick(BulkDownloaderProfileActivity activity, View view) {
    }
}
