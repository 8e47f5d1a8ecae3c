package com.prinevia.videodownloader2022.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The TikTok downloader browser; its page comes with its own job.
 */
public class TikTokDownloadWebview extends AppCompatActivity {
}
