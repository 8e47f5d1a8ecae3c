package com.prinevia.videodownloader2022.activities;

import android.view.View;

import app.download.dispatch.DownloadActivity;

/**
 * The Instagram bulk downloader's user search; its search comes with its own job.
 */
public class InstagramBulkDownloaderSearch extends DownloadActivity {

    /** A click on one of the screen's controls; the controls come with the screen's job. */
    public static void handleClick(InstagramBulkDownloaderSearch activity, View view) {
    }
}
