package com.prinevia.videodownloader2022.activities;

import app.download.dispatch.DownloadActivity;

/**
 * The supported-sites screen; its list comes with its own job.
 */
public class AllSupportedApps extends DownloadActivity {

    /** The supported sites as one text, shown in the "All Supported List" dialog; the list comes with this screen's job. */
    public String getMessage() {
        return "";
    }
}
