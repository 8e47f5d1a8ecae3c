package webview;

import app.util4.CommonUtils;
import task.ListRefreshTask;

/**
 * The app's lambda group for a page script's result on the main thread: kind 19 hands a link
 * list to CommonUtils, kind 20 hands a "sources" list to the parser of the page that ran it.
 */
public final class ScriptResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String value;

    public ScriptResultRunnable(int kind, Object target, String value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Runs on the main thread, where the WebView and the parser must be touched. Any kind
        // other than 19 takes the sources path.
        switch (kind) {
            case 19:
                CommonUtils.submitDownloadList(value);
                break;
            default:
                // Blanked first, so the hidden page stops before the parser runs.
                ListRefreshTask.webView.loadUrl("about:blank");
                // Goes to the latest callback stored, which belongs to the most recent fetch.
                ListRefreshTask.callback.onSources(value);
        }
    }
}
