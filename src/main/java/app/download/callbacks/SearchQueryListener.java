/*
 * Filters one of the fragment's user lists as the search text changes. The mode given at
 * construction picks the list: 0 filters the story users adapter, and any other value filters
 * fbuserlistadapter. Submitting a query does nothing beyond a parameter check.
 */
package app.download.callbacks;

import android.widget.SearchView;

import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import checks.NullChecks;
import app.videolist.FbUserListAdapter;
import app.helper.ToastHelper;
import app.ui.StoryUsersAdapter;

/**
 * Implements both the AndroidX and the framework SearchView listener interfaces, so one instance
 * can be registered on either kind of search view.
 */
public final class SearchQueryListener implements OnQueryTextListener, SearchView.OnQueryTextListener {
    public final int mode;
    public final DownloadMainFragment fragment;

    @Override
    public final boolean onQueryTextSubmit(final String query) {
        switch(this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(query, "query");
                // Returning false lets the search view carry out its default submit action.
                return false;
            default:
                NullChecks.checkNotNullParameter(query, "query");
                return false;
        }
    }

    @Override
    public final boolean onQueryTextChange(final String newText) {
        switch(this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(newText, "newText");
                try {
                    // If the adapter has not been created yet, typing is ignored but still
                    // reported as handled.
                    if (fragment.storyUsersListAdapter != null) {
                        StoryUsersAdapter adapter = fragment.storyUsersListAdapter;
                        NullChecks.checkNotNull(adapter);
                        // Filter.filter works asynchronously and publishes results to the adapter
                        // when done, so the list updates after this method returns.
                        adapter.getFilter().filter(newText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure becomes a generic error toast instead of propagating into the
                    // search view.
                    ToastHelper.showToast(fragment.myselectedActivity, fragment.getString(R.string.error_occ));
                }

                return true;
            default:
                NullChecks.checkNotNullParameter(newText, "newText");
                try {
                    if (fragment.fbuserlistadapter != null) {
                        FbUserListAdapter adapter = fragment.fbuserlistadapter;
                        NullChecks.checkNotNull(adapter);
                        adapter.getFilter().filter(newText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.showToast(fragment.myselectedActivity, fragment.getString(R.string.error_occ));
                }

                return true;
        }
    }

    public SearchQueryListener(DownloadMainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
