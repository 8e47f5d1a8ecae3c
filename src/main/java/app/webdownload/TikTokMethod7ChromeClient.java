/*
 * Adapts WebView chrome callbacks for the method_7 TikTok screen through a mode fixed at
 * construction. Mode 0 puts page permission requests to the user in a dialog and keeps default
 * progress handling. Mode 1 drives the host's progress bar and keeps the default permission
 * handling, which denies. Any other value leaves both callbacks at their defaults, so each
 * instance changes at most one callback.
 */
package app.webdownload;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

public final class TikTokMethod7ChromeClient extends WebChromeClient {
    /** Selects which callbacks this client handles; the others keep the default behaviour. */
    public final int mode;
    public final TikTokDownloadCloudBypassWebview_method_7 host;

    public TikTokMethod7ChromeClient(TikTokDownloadCloudBypassWebview_method_7 tikTokDownloadCloudBypassWebview_method_7, int mode) {
        this.mode = mode;
        this.host = tikTokDownloadCloudBypassWebview_method_7;
    }

    /**
     * Shows the dialog on the host activity, giving the origin and then one requested resource per
     * line. OK grants exactly those resources. Cancel or backing out denies, so the page is
     * answered in each of these cases.
     */
    private void confirmPermission(PermissionRequest request) {
        new AlertDialog.Builder(this.host)
                .setMessage(request.getOrigin() + "\n" + TextUtils.join("\n", request.getResources()))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.grant(request.getResources()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.deny())
                .setOnCancelListener(dialog -> request.deny())
                .show();
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest request) {
        switch (mode) {
            case 0:
                confirmPermission(request);
                return;
            default:
                super.onPermissionRequest(request);
                return;
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        switch (this.mode) {
            case 0:
                super.onProgressChanged(webView, newProgress);
                return;
            case 1:
                TikTokDownloadCloudBypassWebview_method_7 tikTokDownloadCloudBypassWebview_method_7 = this.host;
                // The bar reappears for any load below 100%.
                if (newProgress < 100 && tikTokDownloadCloudBypassWebview_method_7.binding.progressBar.getVisibility() == View.GONE) {
                    tikTokDownloadCloudBypassWebview_method_7.binding.progressBar.setVisibility(View.VISIBLE);
                }
                ((ProgressBar) tikTokDownloadCloudBypassWebview_method_7.binding.progressBar).setProgress(newProgress);
                // Hidden only at exactly 100, after setProgress has drawn the full bar. The next
                // load below 100, e.g. 25, then finds the bar GONE and shows it.
                if (newProgress == 100) {
                    tikTokDownloadCloudBypassWebview_method_7.binding.progressBar.setVisibility(View.GONE);
                }
                return;
            default:
                super.onProgressChanged(webView, newProgress);
                return;
        }
    }


}
