package tasks;

import android.content.Context;
import android.webkit.WebView;

import com.bumptech.glide.YhZ_2;

import task.ListRefreshTask;
import webview.JsBridge;
import webview.VideoChromeClient;

/**
 * A lambda group of small tasks; kind 28 runs a page's "sources" script in a hidden WebView.
 * (Kind 25, Glide's FactoryPools resetter, leaves a released instance as it is.)
 */
public class Task {
    public final int kind;

    public Task(int kind) {
        this.kind = kind;
    }

    /**
     * Runs the sources script in a hidden WebView, which hands the "sources" list as JSON to
     * callback through JsBridge; a script error reaches callback through VideoChromeClient kind 0.
     */
    public void fetchSources(Context context, String sources, YhZ_2 callback) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // Kind 0 passes a script error on to the same callback that gets the list.
        webView.setWebChromeClient(new VideoChromeClient(0, null, callback));
        // The loaded script reaches JsBridge under this name, so it must match the name used in
        // loadData.
        webView.addJavascriptInterface(new JsBridge(), "xGetter");
        // Kept static so ScriptResultRunnable can blank this WebView and call the callback. A
        // second fetch before the first answers takes both over.
        ListRefreshTask.webView = webView;
        ListRefreshTask.callback = callback;
        // The sources script must define a global named sources, because the bridge call reads it
        // right after.
        webView.loadData("<script>" + sources + ";xGetter.fuck(JSON.stringify(sources));</script>", "text/html", "UTF-8");
    }
}
