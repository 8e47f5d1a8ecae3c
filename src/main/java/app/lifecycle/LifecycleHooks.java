/*
 * Adds empty onCreate and onDestroy hooks to ToastHelper for subclasses to override.
 */
package app.lifecycle;

import app.helper.ToastHelper;

public abstract class LifecycleHooks extends ToastHelper {
    public void onCreate() {
    }

    public void onDestroy() {
    }
}
