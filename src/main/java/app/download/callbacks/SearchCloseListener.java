/*
 * Resets a user list's filter when a search view closes. It implements both the platform and
 * AndroidX close listeners, so one instance fits either SearchView. Mode 0 works on
 * storyUsersListAdapter and any other mode on fbuserlistadapter, each passing an empty query to
 * the adapter's filter.
 */
package app.download.callbacks;

import android.widget.SearchView;

import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import app.ui.StoryUsersAdapter;
import app.videolist.FbUserListAdapter;
import checks.NullChecks;

public final class SearchCloseListener implements androidx.appcompat.widget.SearchView.OnCloseListener, SearchView.OnCloseListener {
    public final int mode;
    public final DownloadMainFragment fragment;

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener, android.widget.SearchView.OnCloseListener
    public boolean onClose() {
        switch (mode) {
            case 0:
                try {
                    StoryUsersAdapter storyUsersAdapter = fragment.storyUsersListAdapter;
                    NullChecks.checkNotNull(storyUsersAdapter);
                    storyUsersAdapter.getFilter().filter("");
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            default:
                try {
                    // Unlike mode 0, a null adapter is checked first and simply skipped.
                    if (fragment.fbuserlistadapter != null) {
                        FbUserListAdapter fbUserListAdapter = fragment.fbuserlistadapter;
                        NullChecks.checkNotNull(fbUserListAdapter);
                        fbUserListAdapter.getFilter().filter("");
                    }
                    return true;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return true;
                }
        }
    }

    public SearchCloseListener(DownloadMainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
