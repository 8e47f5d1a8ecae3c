package actions;

import android.app.Activity;

/**
 * The media-store update after a delete, under the name the first gallery tab calls.
 */
public final class ItemHandler {

    /**
     * Only forwards to toast.ToastUtil.showToast, with the same arguments in the same order.
     */
    public static void handle(Activity activity, String path, boolean notify) {
        toast.ToastUtil.showToast(activity, path, notify);
    }
}
