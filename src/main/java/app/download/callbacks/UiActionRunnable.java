/*
 * Performs one UI action for AudioGalleryFragment, posted through runOnUiThread: mode 0 shows the
 * error_occ error toast, and any other mode makes the no-result view visible. requireActivity
 * throws IllegalStateException if the fragment is no longer attached when this runs.
 */
package app.download.callbacks;

import android.view.View;

import com.prinevia.videodownloader2022.R;

import app.helper.ToastHelper;

public final class UiActionRunnable implements Runnable {
    public final int mode;
    public final AudioGalleryFragment owner;

    public UiActionRunnable(AudioGalleryFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                ToastHelper.showError(this.owner.requireActivity(), this.owner.requireActivity().getString(R.string.error_occ));
                return;
            default:
                this.owner.binding.noResultView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
