/*
 * Adapts WebView chrome callbacks for the method_6 TikTok screen through a mode fixed at
 * construction. Modes 0 and 2 put a page's permission request to the user in a dialog and leave
 * progress at the default. Modes 1 and 3 drive the host's progress bar and leave permission
 * requests at the default, which denies them. Any other mode, negatives included, keeps both
 * defaults, so no mode customises both callbacks.
 */
package app.webdownload;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;

public final class TikTokMethod6ChromeClient extends WebChromeClient {

    /** Selects which callbacks this client handles; the others keep the default behaviour. */
    public final int mode;
    public final TikTokDownloadCloudBypassWebview_method_6 host;

    public TikTokMethod6ChromeClient(TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6, int mode) {
        this.mode = mode;
        this.host = tikTokDownloadCloudBypassWebview_method_6;
    }

    /**
     * The host activity is the dialog context. The message gives the origin, then each requested
     * resource on its own line. OK grants exactly those resources, while Cancel or backing out
     * denies them.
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
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (this.mode) {
            case 0:
                confirmPermission(permissionRequest);
                return;
            case 1:
                super.onPermissionRequest(permissionRequest);
                return;
            case 2:
                confirmPermission(permissionRequest);
                return;
            default:
                super.onPermissionRequest(permissionRequest);
                return;
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        switch (this.mode) {
            case 1:
            case 3:
                TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6 = this.host;
                // Shows the bar whenever a value below 100 arrives while it is hidden. After a
                // finished page has left it GONE, progress 10 on the next page brings it back.
                if (newProgress < 100 && tikTokDownloadCloudBypassWebview_method_6.binding.progressBar.getVisibility() == View.GONE) {
                    tikTokDownloadCloudBypassWebview_method_6.binding.progressBar.setVisibility(View.VISIBLE);
                }
                ((ProgressBar) tikTokDownloadCloudBypassWebview_method_6.binding.progressBar).setProgress(newProgress);
                // Hidden only at exactly 100, after setProgress has already drawn the full bar.
                if (newProgress == 100) {
                    tikTokDownloadCloudBypassWebview_method_6.binding.progressBar.setVisibility(View.GONE);
                }
                return;
            default:
                super.onProgressChanged(webView, newProgress);
                return;
        }
    }
}
