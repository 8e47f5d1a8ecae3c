/*
 * Mirrors WebView load progress onto the activity's progress bar, showing it while loading and
 * hiding it at 100.
 */
package app.ui3;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.prinevia.videodownloader2022.extraFeatures.EarningAppWebviewActivity;

public final class ProgressChromeClient extends WebChromeClient {
    public final int mode;
    public final EarningAppWebviewActivity activity;

    public ProgressChromeClient(EarningAppWebviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Re-shows a bar hidden by an earlier finished load once a new load reports progress below
        // 100.
        if (newProgress < 100 && ((ProgressBar) activity.binding.progressBar).getVisibility() == ProgressBar.GONE) {
            ((ProgressBar) activity.binding.progressBar).setVisibility(ProgressBar.VISIBLE);
        }

        ((ProgressBar) activity.binding.progressBar).setProgress(newProgress);
        // Only exactly 100 hides the bar; a load that never reports 100 leaves it shown.
        if (newProgress == 100) {
            ((ProgressBar) activity.binding.progressBar).setVisibility(ProgressBar.GONE);
        }
    }
}
