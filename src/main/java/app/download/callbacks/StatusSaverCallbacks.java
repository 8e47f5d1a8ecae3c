/*
 * Reacts to three events for a story files fragment: an activity result, a successful reload and
 * an error. Each event is routed back into the host fragment's UI.
 */
package app.download.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import clicks.ClickListener;
import results.ResultListener;
import toast.ToastUtil;

/**
 * Activity-result, reload and error callbacks for StoryFilesFragment.
 */
public final class StatusSaverCallbacks implements ActivityResultCallback<ActivityResult>, ResultListener, ClickListener {

    public final StoryFilesFragment host;

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only RESULT_OK posts a toast runnable; cancelled or other results are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            host.requireActivity().runOnUiThread(new ToastRunnable(host, 2));
        }
    }

    @Override
    public final void onSuccess() {
        // Files are reloaded before the refresh spinner stops, so the spinner stays on until
        // loading has run.
        host.loadFiles();
        ((SwipeRefreshLayout) host.binding.swipeRefreshLayout).setRefreshing(false);
    }

    @Override
    public final void onError(String message) {
        // A null message falls back to a posted toast runnable; any other message is shown as
        // given.
        if (message == null) {
            host.requireActivity().runOnUiThread(new ToastRunnable(host, 3));
        } else {
            ToastUtil.showToast(host.requireActivity(), message, false);
        }
    }

    public StatusSaverCallbacks(StoryFilesFragment host) {
        this.host = host;
    }
}
