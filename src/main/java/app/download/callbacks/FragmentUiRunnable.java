/*
 * Runnable that makes one UI change on a StatusSaverGalleryFragment, chosen by the mode fixed at
 * construction. It touches views and the activity, so it has to run on the UI thread.
 */
package app.download.callbacks;

import android.view.View;

import com.prinevia.videodownloader2022.R;

import app.helper.ToastHelper;

public final class FragmentUiRunnable implements Runnable {

	public final int mode;
	public final StatusSaverGalleryFragment fragment;

	public FragmentUiRunnable(StatusSaverGalleryFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Mode 1 shows the no-result view. Mode 0 and every other value show the same error toast,
		// so an unknown mode still reports an error.
		switch (mode) {
			case 0:
				ToastHelper.show(
						fragment.requireActivity(),
						fragment.requireActivity().getString(R.string.error_occ)
				);
				return;

			case 1:
				fragment.binding.noResultView.setVisibility(View.VISIBLE);
				return;

			default:
				ToastHelper.show(
						fragment.requireActivity(),
						fragment.requireActivity().getString(R.string.error_occ)
				);
				return;
		}
	}
}
