package com.prinevia.videodownloader2022.webservices;

import callback.DownloadCallback;

/** The screen that a hidden-WebView extractor hands its links to (LoginHelper.startDownload). */
public interface DownloadWebService extends DownloadCallback {
}
