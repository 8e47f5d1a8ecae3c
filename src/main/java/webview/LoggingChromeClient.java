/*
 * Logs every page console message at error level under the tag CustomClient unless mode is 0, then
 * defers to the default handling.
 */
package webview;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class LoggingChromeClient extends WebChromeClient {

    public int mode;

    public LoggingChromeClient(int mode) {
        this.mode = mode;
    }
    /**
     * Without an argument the mode defaults to 1, which turns logging on.
     */
    public LoggingChromeClient() {
        this.mode = 1;
    }
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (mode) {
        case 0: {
            break;
        }
        default: {
            Log.e("CustomClient",consoleMessage.message());
            break;
        }
        }

        return super.onConsoleMessage(consoleMessage);
    }
}
