/*
 * Shows one of the owning adapter's toasts on its activity, picked by an action code; the menu
 * code posts it with runOnUiThread.
 */
package app.videolist;

import app.helper.ToastHelper;

public final class ToastRunnable implements Runnable {
    public final int action;
    public final FbStoriesAdapter owner;

    public ToastRunnable(FbStoriesAdapter owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0:{
                ToastHelper.showToast(owner.activity, "No application found to open this file.");
                return;
            }
            case 1:{
                ToastHelper.showToast(owner.activity, "No application found to open this file.");
                return;
            }
            // Any code other than 0 or 1, such as the 2 used after a delete, shows the short
            // deletion toast.
            default:{
                ToastHelper.showShortToast(owner.activity, "Item deleted");
                return;
            }
        }
    }
}
