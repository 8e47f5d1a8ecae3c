package app.downloader.listeners;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.prinevia.videodownloader2022.activities.newUi.DownloadMainFragmentNewUi;

import app.ui.StoryUsersAdapter;

/**
 * Close listener for the story users search of {@link DownloadMainFragmentNewUi#storyUsersListAdapter}
 *
 * @see SearchView.OnCloseListener
 */
public final class StorySearchCloseListener implements SearchView.OnCloseListener {

    /**
     * Instance of the fragment
     */
    public final DownloadMainFragmentNewUi fragment;

    /**
     * @param fragment referenced {@link DownloadMainFragmentNewUi} instance
     */
    public StorySearchCloseListener(final @NonNull DownloadMainFragmentNewUi fragment) {
        this.fragment = fragment;
    }

    /**
     * Clears the filter of the {@link StoryUsersAdapter} instance on closing the search bar
     */
    @Override
    public boolean onClose() {
        // The adapter is read at close time rather than captured at construction, because the
        // fragment replaces it when a new story list loads.
        StoryUsersAdapter adapter = this.fragment.storyUsersListAdapter;
        // An empty query clears the filter so the full user list shows again; returning true
        // reports the close as handled.
        adapter.getFilter().filter("");
        return true;
    }
}
