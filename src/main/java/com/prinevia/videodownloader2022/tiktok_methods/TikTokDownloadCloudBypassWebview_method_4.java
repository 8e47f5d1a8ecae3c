package com.prinevia.videodownloader2022.tiktok_methods;

import app.base.BaseActivity;

/**
 * A cloud-bypass download screen (a downloader site in a WebView); its screen comes with its own job.
 */
public class TikTokDownloadCloudBypassWebview_method_4 extends BaseActivity {
    public static final String TAG = "TikTokDownloadCloudBypassWebview_method_4";
}
