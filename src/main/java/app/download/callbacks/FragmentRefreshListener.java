/*
 * Connects a StatusSaverGalleryFragment to refresh and result callbacks. A pull-to-refresh reloads
 * the status files and stops the spinner. A result either posts a UI runnable or shows the given
 * text as a toast.
 */
package app.download.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ToastUtil;
import app.listeners.ClickListener;
import results.ResultListener;

public final class FragmentRefreshListener implements ResultListener, ClickListener {

    public final StatusSaverGalleryFragment fragment;

    public FragmentRefreshListener(StatusSaverGalleryFragment statusSaverGalleryFragment) {
        fragment = statusSaverGalleryFragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadStatusFiles();

        ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
    }


    @Override
    public final void onResult(String path) {
        // A null path has no text to show, so FragmentUiRunnable mode 2 runs on the main thread
        // instead. Any non-null path, even an empty one, goes to the toast.
        if (path == null) {
            FragmentUiRunnable uiRunnable = new FragmentUiRunnable(fragment, 2);
            fragment.requireActivity().runOnUiThread(uiRunnable);
        } else {
            ToastUtil.show(fragment.requireActivity(), path, false);
        }
    }

}
