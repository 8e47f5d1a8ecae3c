package com.prinevia.videodownloader2022.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An Instagram user's posts for bulk download (extras "username", "pkId"); its grid comes with its own job.
 */
public class BulkDownloaderProfileActivity extends AppCompatActivity {
}
