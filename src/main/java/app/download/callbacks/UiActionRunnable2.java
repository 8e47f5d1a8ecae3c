/*
 * Performs one UI update for a FirstTabFragment, chosen by mode. Mode 0 and any unknown mode show
 * the error toast, 1 shows the no-result view, 2 shows the file_del toast, and 3 installs a new
 * InstagramFileAdapter over tabFragment.items.
 */
package app.download.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.ToastHelper;
import app.ui.InstagramFileAdapter;

import com.prinevia.videodownloader2022.R;

public final class UiActionRunnable2 implements Runnable {

    public final int mode;
    public final FirstTabFragment tabFragment;

    public UiActionRunnable2(FirstTabFragment tabFragment, int mode) {
        this.mode = mode;
        this.tabFragment = tabFragment;
    }

    @Override
    public final void run() {
        // Modes 1 and 3 touch views, so run must execute on the main thread. requireActivity
        // throws if the fragment has been detached by then.
        switch (mode) {
            case 0:
                 ToastHelper.showToast(tabFragment.requireActivity(), tabFragment.requireActivity().getString(R.string.error_occ));
                return;
            case 1:
                tabFragment.binding.noResultView.setVisibility(View.VISIBLE);
                return;
            case 2:
                ToastHelper.showToast(tabFragment.requireActivity(), tabFragment.requireActivity().getString(R.string.file_del));
                return;
            case 3:
                InstagramFileAdapter adapter = new InstagramFileAdapter(tabFragment.requireActivity(), tabFragment.items, new MainFragmentCallbacks(tabFragment));
                ((RecyclerView) tabFragment.binding.recyclerView).setAdapter(adapter);
                return;
            default:

                  ToastHelper.showToast(tabFragment.requireActivity(), tabFragment.requireActivity().getString(R.string.error_occ));
                return;
        }
    }

}
