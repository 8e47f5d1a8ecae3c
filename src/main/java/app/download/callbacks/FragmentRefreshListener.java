package app.download.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ToastUtil;
import app.listeners.ClickListener;
import results.ResultListener;

/**
 * Swipe-refresh and result callback for StatusSaverGalleryFragment.
 */
public final class FragmentRefreshListener implements ResultListener, ClickListener {

    public final StatusSaverGalleryFragment fragment;

    public FragmentRefreshListener(StatusSaverGalleryFragment statusSaverGalleryFragment) {
        fragment = statusSaverGalleryFragment;
    }

    @Override
    public final void onRefresh() {
        int i = StatusSaverGalleryFragment.DEFAULT_INDEX;

        StatusSaverGalleryFragment statusSaverGalleryFragment = fragment;

        // Reloads first, then stops the spinner, so the indicator stays until loading returns.
        statusSaverGalleryFragment.loadStatusFiles();

        ((SwipeRefreshLayout) statusSaverGalleryFragment.binding.swipeRefresh).setRefreshing(false);
    }


    @Override
    public final void onResult(String path) {
        int i0 = StatusSaverGalleryFragment.DEFAULT_INDEX;
        StatusSaverGalleryFragment statusSaverGalleryFragment = fragment;

        // A null path posts FragmentUiRunnable mode 2 to the UI thread; any other value is shown
        // as the toast text itself.
        if (path == null) {
            FragmentUiRunnable uiRunnable = new FragmentUiRunnable(statusSaverGalleryFragment, 2);
            statusSaverGalleryFragment.requireActivity().runOnUiThread(uiRunnable);
        } else {
            ToastUtil.show(statusSaverGalleryFragment.requireActivity(), path, false);
        }
    }

}
