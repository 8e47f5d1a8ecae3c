/*
 * Exposes one JavaScript-callable method whose string argument is handed to a ScriptResultRunnable
 * posted onto the main thread.
 */
package webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public final class JsBridge {
    @JavascriptInterface
    public void fuck(String abc){
        new Handler(Looper.getMainLooper()).post(new ScriptResultRunnable(20,this,abc));
    }
}
