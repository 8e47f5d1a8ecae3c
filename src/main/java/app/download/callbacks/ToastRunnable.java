/*
 * Runs one small UI action for StoryFilesFragment, chosen by mode. Mode 0 and any mode above 2
 * show the error_occ message as an error, mode 1 makes the no-result view visible, and mode 2
 * shows the file_del message. Changing the view must happen on the main thread.
 */
package app.download.callbacks;

import android.view.View;

import com.prinevia.videodownloader2022.R;

import app.helper.ToastHelper;

public final class ToastRunnable implements Runnable {
    public final int mode;
    public final StoryFilesFragment fragment;

    public ToastRunnable(StoryFilesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                ToastHelper.showError(fragment.requireActivity(), this.fragment.requireActivity().getString(R.string.error_occ));
                return;
            case 1:
                this.fragment.binding.noResultView.setVisibility(View.VISIBLE);
                return;
            case 2:
                ToastHelper.showMessage(fragment.requireActivity(), this.fragment.requireActivity().getString(R.string.file_del));
                return;
            default:
                ToastHelper.showError(fragment.requireActivity(), this.fragment.requireActivity().getString(R.string.error_occ));
                return;
        }
    }
}
