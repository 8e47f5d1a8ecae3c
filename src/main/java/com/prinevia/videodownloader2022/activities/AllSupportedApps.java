package com.prinevia.videodownloader2022.activities;

import app.download.dispatch.DownloadActivity;

/**
 * The supported-sites screen; its list comes with its own job.
 */
public class AllSupportedApps extends DownloadActivity {
}
