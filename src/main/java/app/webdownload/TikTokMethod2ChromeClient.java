/*
 * Adapts WebView chrome callbacks for the method_2 TikTok screen, with a mode fixed in the
 * constructor choosing which callback differs from the default. In mode 0 page permission requests
 * wait for the user's answer in a dialog, and progress is handled by default. In mode 1 load
 * progress updates the host's progress bar, and permission requests fall to the default, which
 * denies them. Other modes keep both defaults, so one instance customises at most one callback.
 */
package app.webdownload;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;

public final class TikTokMethod2ChromeClient extends WebChromeClient {

    /** Selects which callbacks this client handles; the others keep the default behaviour. */
    public final int mode;
    public final TikTokDownloadCloudBypassWebview_method_2 host;

    public TikTokMethod2ChromeClient(TikTokDownloadCloudBypassWebview_method_2 tikTokDownloadCloudBypassWebview_method_2, int mode) {
        this.mode = mode;
        this.host = tikTokDownloadCloudBypassWebview_method_2;
    }

    /**
     * The host activity is the dialog's context. The text shows the requesting origin and each
     * resource on its own line. OK grants precisely those resources, and Cancel or backing out
     * denies, so the page gets an answer either way.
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
            default:
                super.onPermissionRequest(permissionRequest);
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
                TikTokDownloadCloudBypassWebview_method_2 tikTokDownloadCloudBypassWebview_method_2 = this.host;
                // The bar becomes visible again when a new load starts.
                if (newProgress < 100 && tikTokDownloadCloudBypassWebview_method_2.binding.progressBar.getVisibility() == View.GONE) {
                    tikTokDownloadCloudBypassWebview_method_2.binding.progressBar.setVisibility(View.VISIBLE);
                }
                ((ProgressBar) tikTokDownloadCloudBypassWebview_method_2.binding.progressBar).setProgress(newProgress);
                // Hidden only when progress reaches exactly 100, after the full value is drawn. A
                // following load at, say, 15 finds the bar GONE and shows it again.
                if (newProgress == 100) {
                    tikTokDownloadCloudBypassWebview_method_2.binding.progressBar.setVisibility(View.GONE);
                }
                return;
            default:
                super.onProgressChanged(webView, newProgress);
                return;
        }
    }
}
