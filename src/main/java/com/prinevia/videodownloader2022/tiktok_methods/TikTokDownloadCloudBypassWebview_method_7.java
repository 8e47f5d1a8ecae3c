package com.prinevia.videodownloader2022.tiktok_methods;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A cloud-bypass download screen; its page comes with its own job.
 */
public class TikTokDownloadCloudBypassWebview_method_7 extends AppCompatActivity {
}
