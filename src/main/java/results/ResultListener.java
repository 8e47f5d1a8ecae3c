package results;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout's refresh listener; some callers name its one method onSuccess.
 */
public interface ResultListener extends SwipeRefreshLayout.OnRefreshListener {

    default void onSuccess() {
    }

    @Override
    default void onRefresh() {
        // A pull to refresh calls onSuccess, which does nothing unless overridden.
        onSuccess();
    }
}
