package app.common;

import android.app.Activity;

/**
 * The media-store update after a delete, under the name the status gallery calls.
 */
public final class ToastUtil {

    /**
     * This does the same forwarding as actions.ItemHandler.handle, under the status gallery's
     * name.
     */
    public static void show(Activity activity, String path, boolean notify) {
        toast.ToastUtil.showToast(activity, path, notify);
    }
}
