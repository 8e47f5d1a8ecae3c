package app.downloader.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.prinevia.videodownloader2022.activities.newUi.DownloadMainFragmentNewUi;

/**
 * Listener class to respond to a click on a view in the {@link DownloadMainFragmentNewUi} fragment
 *
 * @see android.view.View.OnClickListener
 * @see #fragment
 */

public final class FragmentClickListener implements View.OnClickListener{

    /**
     * Action to be taken on call
     */
    public final int action;
    /**
     * Reference to the fragment
     */
    public final DownloadMainFragmentNewUi fragment;

    /**
     * @param fragment reference to fragment
     * @param action          action index
     */
    public FragmentClickListener(final @NonNull DownloadMainFragmentNewUi fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }


    /**
     * Passes the clicked {@link android.view.View} to a fragment handler chosen by the action index.
     */
    @Override
    public void onClick(final View view) {
        // Action 0 sends the click to onPrimaryButtonClick; every other index goes to
        // onSecondaryButtonClick.
        switch (action) {
            case 0:
                DownloadMainFragmentNewUi.onPrimaryButtonClick(fragment, view);
                break;
            default:
                DownloadMainFragmentNewUi.onSecondaryButtonClick(fragment, view);
                break;
        }
    }
}
