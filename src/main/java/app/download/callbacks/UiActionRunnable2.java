package app.download.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.ToastHelper;
import app.ui.InstagramFileAdapter;

import com.prinevia.videodownloader2022.R;

/**
 * Runs one UI action on FirstTabFragment, chosen by mode. Modes 1 and 3 touch views, so post this
 * with runOnUiThread.
 */
public final class UiActionRunnable2 implements Runnable {

    public final int mode;
    public final FirstTabFragment tabFragment;

    public UiActionRunnable2(FirstTabFragment tabFragment, int mode) {
        this.mode = mode;
        this.tabFragment = tabFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        FirstTabFragment firstTabFragment = tabFragment;
        switch (mode) {
            // Mode 0 and any unknown mode show the same generic error toast.
            case 0:
                int i6 = FirstTabFragment.DEFAULT_INDEX;
                 ToastHelper.showToast(firstTabFragment.requireActivity(), firstTabFragment.requireActivity().getString(R.string.error_occ));
                return;
            case 1:
                firstTabFragment.binding.noResultView.setVisibility(View.VISIBLE);
                return;
            case 2:
                int i8 = FirstTabFragment.DEFAULT_INDEX;
                ToastHelper.showToast(firstTabFragment.requireActivity(), firstTabFragment.requireActivity().getString(R.string.file_del));
                return;
            case 3:
                int i10 = FirstTabFragment.DEFAULT_INDEX;
                // Each run builds a new adapter that replaces the old one, so the list is rebuilt
                // from scratch.
                InstagramFileAdapter adapter = new InstagramFileAdapter(firstTabFragment.requireActivity(), firstTabFragment.items, new MainFragmentCallbacks(firstTabFragment));
                ((RecyclerView) firstTabFragment.binding.recyclerView).setAdapter(adapter);
                return;
            default:

                int i12 = FirstTabFragment.DEFAULT_INDEX;
                  ToastHelper.showToast(firstTabFragment.requireActivity(), firstTabFragment.requireActivity().getString(R.string.error_occ));
                return;
        }
    }

}
