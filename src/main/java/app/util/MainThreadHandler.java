/*
 * A CustomTabsCallbackStub whose constructor creates a Handler on the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import customtabs.CustomTabsCallbackStub;

public final class MainThreadHandler extends CustomTabsCallbackStub {

    public MainThreadHandler() {
        new Handler(Looper.getMainLooper());
    }
}
