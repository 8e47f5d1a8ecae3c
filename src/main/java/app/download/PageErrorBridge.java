/*
 * JavaScript error hook that posts a YhXde_2 built with this bridge and 24 to the main thread.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public final class PageErrorBridge {

    @JavascriptInterface
    public void error(String code) {
        new Handler(Looper.getMainLooper()).post(new androidx.activity.YhXde_2(this, 24));
    }
}
