package app.downloader.listeners;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.prinevia.videodownloader2022.activities.newUi.DownloadMainFragmentNewUi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util2.FbStory;
import app.fbmodels.FbStoryResponse;
import app.videolist.FbStoriesAdapter;
import app.helper.ToastHelper;
import network.JsonCallback;

/**
 * Network callback for Facebook stories; action 0 fills the story grid, every other action shows a
 * single story response.
 */
public final class StoriesLoadCallback implements JsonCallback {
    /**
     * Action to be taken on call
     */
    public final int action;
    /**
     * Reference to the fragment
     */
    public final DownloadMainFragmentNewUi fragment;

    /**
     * @param fragment fragment instance
     * @param action   Action index to perform upon call
     */
    public StoriesLoadCallback(final @NonNull DownloadMainFragmentNewUi fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Handles a loaded response: action 0 parses a list of stories into the grid,
     * any other action parses a single story response.
     */
    @Override
    public void onResponse(final @NonNull JSONObject response) {
        switch (action) {
            case 0:
                try {
                    Log.e("tag55", response.toString());
                    // parse the FbStory array
                    ArrayList<FbStory> stories = FbStory.parseBulk(response.toString());
                    // The list is stored on the fragment before the adapter is built, and the
                    // adapter takes it back from the fragment, so both refer to the fragment's
                    // list.
                    fragment.setFbstorieslist(stories);
                    // create the adapter
                    final FragmentActivity mycontext = fragment.requireActivity();
                    List<FbStory> fbstorieslist = fragment.getFbstorieslist();
                    fragment.fbstory_adapter = new FbStoriesAdapter(mycontext, fbstorieslist);
                    // prepare the grid & set the data
                    RecyclerView fbstories_gridview = fragment.getBinding().fbStoriesRecyclerView;
                    fragment.getContext();
                    // The grid always has three columns.
                    fbstories_gridview.setLayoutManager(new GridLayoutManager(mycontext, 3));
                    RecyclerView the_grid = fragment.getBinding().fbStoriesRecyclerView;
                    FbStoriesAdapter fbstories_adapter = fragment.fbstory_adapter;
                    the_grid.setAdapter(fbstories_adapter);
                    // remove the progress bar
                    fragment.getBinding().progressBar.setVisibility(View.GONE);
                } catch (Exception ex) {
                    // Any parse or view failure still hides the progress bar so the screen does
                    // not stay in a loading state.
                    ex.printStackTrace();
                    ToastHelper.showToastMessage(fragment.requireActivity(), "Failed to load stories");
                    fragment.getBinding().progressBar.setVisibility(View.GONE);
                }
                break;
            default:
                Log.e("tag55", response.toString());

                // A null result from parse is skipped silently; the progress bar is hidden
                // either way.
                FbStoryResponse story_response = FbStoryResponse.parse(response.toString());

                if (story_response != null) {
                    Log.e("tag1", "data succeed");
                    fragment.showFBSTORYData(story_response);
                }
                fragment.getBinding().progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Handles a failed load; action 0 also shows a toast.
     */
    @Override
    public void onError(final @NonNull ANError error) {
        // Every action hides the main progress bar on failure; only action 0 also tells the user
        // with a toast.
        switch (action) {
            case 0:
                ToastHelper.showToastMessage(fragment.requireActivity(), "Failed to load stories");
                Log.e("tag1", "data faild" + error);
                fragment.getBinding().progressBar.setVisibility(View.GONE);
                break;
            default:
                Log.e("tag1", "data faild" + error);
                fragment.getBinding().progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
