/*
 * A WebChromeClient for TikTokDownloadWebview whose behavior depends on type. Types 1 and 3 drive
 * the screen's progress bar from the page load progress, while 0, 2 and any other value keep the
 * default progress handling. For permission requests, types 0 and 2 grant only the protected media
 * resource and deny the rest. Every other type uses the default, which denies the request.
 */
package com.prinevia.videodownloader2022.activities;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class WebProgressChromeClient extends WebChromeClient {
    public final int type;
    public final TikTokDownloadWebview webview;

    public WebProgressChromeClient(TikTokDownloadWebview webview, int type) {
        this.type = type;
        this.webview = webview;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        switch (type) {
            case 0:
                super.onProgressChanged(webView, newProgress);
                return;
            case 1:
                // Any progress below 100 shows the bar
                // again, so each new page load brings it back.
                if (newProgress < 100 && webview.binding.progressBar.getVisibility() == View.GONE) {
                    webview.binding.progressBar.setVisibility(View.VISIBLE);
                }
                ((ProgressBar) webview.binding.progressBar).setProgress(newProgress);
                if (newProgress == 100) {
                    webview.binding.progressBar.setVisibility(View.GONE);
                    return;
                }
                return;
            case 2:
                super.onProgressChanged(webView, newProgress);
                return;
            case 3:
                // The same progress bar handling as type 1.
                if (newProgress < 100 && webview.binding.progressBar.getVisibility() == View.GONE) {
                    webview.binding.progressBar.setVisibility(View.VISIBLE);
                }
                ((ProgressBar) webview.binding.progressBar).setProgress(newProgress);
                if (newProgress == 100) {
                    webview.binding.progressBar.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                super.onProgressChanged(webView, newProgress);
                return;
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        switch (this.type) {
            case 0:
                grantProtectedMedia(request);
                return;
            case 1:
            // Type 1 and any value other than 0 or 2 land here.
            default:
                super.onPermissionRequest(request);
                return;
            case 2:
                grantProtectedMedia(request);
                return;
        }
    }

    /**
     * Grants the protected media resource alone, as soon as it is found in the request. A request
     * without it, or with a null resource list, is denied outright. For example, a request for
     * protected media plus video capture is granted protected media only, and capture is left
     * ungranted.
     */
    private static void grantProtectedMedia(PermissionRequest request) {
        String[] resources = request.getResources();
        if (resources != null) {
            for (String resource : resources) {
                if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(resource)) {
                    request.grant(new String[]{resource});
                    // Returning here keeps deny from being called on a request that has already
                    // been answered.
                    return;
                }
            }
        }
        request.deny();
    }
}
