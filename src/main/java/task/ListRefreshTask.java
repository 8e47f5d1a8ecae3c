package task;

import android.webkit.WebView;

import com.bumptech.glide.YhZ_2;

/** The hidden WebView that runs a page's "sources" script, and the parser its result goes to. */
public class ListRefreshTask {
    /**
     * Set on each fetchSources run and read by ScriptResultRunnable; a later run replaces both
     * fields.
     */
    public static WebView webView;
    public static YhZ_2 callback;
}
