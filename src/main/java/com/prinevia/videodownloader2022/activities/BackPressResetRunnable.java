/*
 * A Runnable for TikTokDownloadWebview: type 0 shows the press-again toast, and any other type
 * clears the screen's backPressedOnce flag.
 */
package com.prinevia.videodownloader2022.activities;

import com.prinevia.videodownloader2022.R;

import app.helper.ToastHelper;

public final class BackPressResetRunnable implements Runnable {
    public final int type;
    public final TikTokDownloadWebview webview;

    public BackPressResetRunnable(TikTokDownloadWebview webview, int type) {
        this.type = type;
        this.webview = webview;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ToastHelper.show(webview, webview.getResources().getString(R.string.pressagain));
                return;
            default:
                webview.backPressedOnce = false;
                return;
        }
    }
}
