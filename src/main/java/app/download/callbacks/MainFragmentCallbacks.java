/*
 * Connects three callback interfaces to one FirstTabFragment. A successful activity result or a
 * null click error posts a UiActionRunnable2 with a mode to the UI thread. A refresh reloads the
 * list. A non-null click error is passed to ItemHandler.
 */
package app.download.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import actions.ItemHandler;
import listeners.ClickListener;
import results.ResultListener;

public final class MainFragmentCallbacks implements ActivityResultCallback<ActivityResult>, ResultListener, ClickListener {

	public final FirstTabFragment fragment;

	public MainFragmentCallbacks(FirstTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onActivityResult(ActivityResult o) {
		// Only RESULT_OK posts mode 2; cancelled and other result codes do nothing.
		if (o.getResultCode() == Activity.RESULT_OK) {
			fragment.requireActivity().runOnUiThread(new UiActionRunnable2(fragment, 2));
		}
	}

	@Override
	public void onRefresh() {
		// Reset the list, reload it and stop the refresh indicator
		fragment.items = new ArrayList<>();
		fragment.loadItems();
		((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(false);
	}

	@Override
	public void onItemClick(String error) {
		// A null error posts mode 4 on the UI thread. Otherwise the error text goes to ItemHandler
		// with the flag set to true.
		if (error == null) {
			fragment.requireActivity().runOnUiThread(new UiActionRunnable2(fragment, 4));
		} else {
			ItemHandler.handle(fragment.requireActivity(), error, true);
		}
	}
}
