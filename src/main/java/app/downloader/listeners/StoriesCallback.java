/*
 * Handles the stories and highlights area of DownloadMainFragmentNewUi, acting both as a network
 * callback and as a search listener, with an action index fixed at construction selecting the
 * behavior. On a response, action 0 casts it to InstaHIghlightModelClass and fills the highlights
 * row, actions 1 and 2 only log, and other indexes cast it to InstaStoryModelClass and fill the
 * stories row. The story adapter built there is stored on the fragment, where the action 0 search
 * listener and StorySearchCloseListener later filter it. Other search actions filter the
 * fragment's fbuserlistadapter.
 */
package app.downloader.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;
import com.prinevia.videodownloader2022.activities.newUi.DownloadMainFragmentNewUi;
import com.prinevia.videodownloader2022.models.storymodels.InstaHIghlightModelClass;
import com.prinevia.videodownloader2022.models.storymodels.InstaStoryModelClass;
import com.prinevia.videodownloader2022.models.storymodels.ModelHighlightsUsrTray;
import com.prinevia.videodownloader2022.models.storymodels.ModelUsrTray;

import java.util.ArrayList;

import app.ui.HighlightsUsersAdapter;
import app.ui.StoryUsersAdapter;
import app.videolist.FbUserListAdapter;
import network.NetworkCallback;
import util.LogUtil;

/**
 * Callback listeners for responses that are sent for fetching highlights and stories
 * that implements {@link SearchView.OnQueryTextListener} and {@link NetworkCallback}
 */
public final class StoriesCallback implements NetworkCallback, SearchView.OnQueryTextListener {

    /**
     * Action to be taken on call
     */
    public final int action;
    /**
     * Instance of the fragment
     */
    public final DownloadMainFragmentNewUi fragment;

    /**
     * @param fragment reference to caller {@link DownloadMainFragmentNewUi} instance
     * @param action   Action index to perform upon call
     */
    public StoriesCallback(final @NonNull DownloadMainFragmentNewUi fragment, final int action) {
        // One index means different things for each interface: 0 loads highlights in onResponse
        // but filters story users in onQueryTextChange, so pick the index for the role the
        // instance is registered in.
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Performs action on {@link SearchView.OnQueryTextListener#onQueryTextSubmit(String)}
     *
     * @param newText text query
     * @return always false
     */
    @Override
    public boolean onQueryTextSubmit(final @Nullable String newText) {
        // Submission is never consumed: returning false lets SearchView run its default handling,
        // and filtering happens as the text changes instead.
        switch (this.action) {
            case 0:
                return false;
            default:
                String logLine = "dhsahdhashdk ss " + newText;
                System.out.println(logLine);
                return false;
        }
    }

    /**
     * Performs action on {@link SearchView.OnQueryTextListener#onQueryTextChange(String)}
     *
     * @param newText text query
     * @return whether action has been performed.
     */
    @Override
    public boolean onQueryTextChange(final @Nullable String newText) {
        // Starts true and only the caught exception below turns it false, so null text is still
        // reported as handled without filtering anything.
        boolean filtered = true;

        switch (action) {
            case 0:
                // The story adapter exists only after a stories response has arrived; text typed
                // before then is dropped without filtering, yet the method still returns true.
                if (newText != null && fragment.storyUsersListAdapter != null) {
                    StoryUsersAdapter storyUsersListAdapter = fragment.storyUsersListAdapter;
                    storyUsersListAdapter.getFilter().filter(newText);
                }
                filtered = true;
                break;
            default:
                // If fbuserlistadapter is not set, the resulting exception is caught here,
                // printed, and the method returns false.
                if (newText != null) {
                    try {
                        String logLine = "dhsahdhashdk " + newText;
                        System.out.println(logLine);
                        FbUserListAdapter adapter = fragment.fbuserlistadapter;
                        // Android's Filter runs the filtering off the calling thread and publishes
                        // the result later, so the list may not be updated yet when this returns.
                        adapter.getFilter().filter(newText);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        filtered = false;
                    }
                }
                break;
        }
        return filtered;
    }

    /**
     * Performs action for data load (success/failure)
     *
     * @param response response of type {@link Object}
     */
    @Override
    public void onResponse(final @Nullable Object response) {
        switch (action) {
            case 0:
                // The cast is outside the try: a response of another type throws out of
                // onResponse, while a null response passes the cast and fails inside the try,
                // which hides the spinner.
                InstaHIghlightModelClass highlightModel = (InstaHIghlightModelClass) response;
                try {
                    // The row is made visible before the adapter is built, so if a later step
                    // throws it stays shown while the catch hides the spinner.
                    fragment.getBinding().highlightsRecyclerView.setVisibility(View.VISIBLE);
                    fragment.getBinding().storiesProgressBar.setVisibility(View.GONE);
                    final FragmentActivity context = fragment.requireActivity();
                    ArrayList<ModelHighlightsUsrTray> tray = highlightModel.getHighlightsTray();
                    // Each response replaces the fragment's highlights adapter with a new one
                    // built from this response's tray.
                    fragment.highlightsUsersListAdapter = new HighlightsUsersAdapter(context, tray, fragment);
                    fragment.requireActivity();
                    // Horizontal and not reversed: the users appear in a single row in tray order
                    // from the start edge.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    fragment.getBinding().highlightsRecyclerView.setLayoutManager(layoutManager);
                    fragment.getBinding().highlightsRecyclerView.setAdapter(fragment.highlightsUsersListAdapter);
                    HighlightsUsersAdapter adapter = fragment.highlightsUsersListAdapter;
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    System.out.println("response1122334455_storyERROR:  " + ex.getMessage());
                    fragment.getBinding().storiesProgressBar.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Actions 1 and 2 only log the response; no data is shown for them.
                LogUtil.checkResponse(response);
                break;
            case 2:
                LogUtil.checkResponse(response);
                break;
            default:
                // Same steps as action 0 but for stories, with the same cast-before-try behavior.
                InstaStoryModelClass storyModelClass = (InstaStoryModelClass) response;
                try {
                    System.out.println("response1122334455_story:  " + storyModelClass.getTray());
                    fragment.getBinding().storiesRecyclerView.setVisibility(View.VISIBLE);
                    fragment.getBinding().storiesProgressBar.setVisibility(View.GONE);
                    final FragmentActivity context_story = fragment.requireActivity();
                    ArrayList<ModelUsrTray> story_tray = storyModelClass.getTray();
                    // Storing the adapter here is what lets the story search filter and
                    // StorySearchCloseListener reach it; until a stories response arrives the
                    // field keeps its previous value.
                    fragment.storyUsersListAdapter = new StoryUsersAdapter(context_story, story_tray, fragment);
                    fragment.requireActivity();
                    LinearLayoutManager storyLayoutManager = new LinearLayoutManager(context_story, LinearLayoutManager.HORIZONTAL, false);
                    fragment.getBinding().storiesRecyclerView.setLayoutManager(storyLayoutManager);
                    fragment.getBinding().storiesRecyclerView.setAdapter(fragment.storyUsersListAdapter);
                    StoryUsersAdapter adapter = fragment.storyUsersListAdapter;
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    System.out.println("response1122334455_storyERROR:  " + ex.getMessage());
                    fragment.getBinding().storiesProgressBar.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Performs action for data load failure
     *
     * @param anError error after load failure of type {@link ANError}
     */
    @Override
    public void onError(final @NonNull ANError anError) {
        // Every action hides the stories spinner that its request showed.
        switch (action) {
            // The branches differ only in what they log: action 2 prints the error message, action
            // 1 a fixed line, and action 0 and every other index the stack trace.
            case 2:
                System.out.println("response1122334455highlightsmm:   Failed2" + anError.getMessage());
                fragment.getBinding().storiesProgressBar.setVisibility(View.GONE);
                break;

            case 0:
                anError.printStackTrace();
                fragment.getBinding().storiesProgressBar.setVisibility(View.GONE);
                break;

            case 1:
                System.out.println("response1122334455:   Failed2");
                fragment.getBinding().storiesProgressBar.setVisibility(View.GONE);
                break;

            default:
                anError.printStackTrace();
                fragment.getBinding().storiesProgressBar.setVisibility(View.GONE);
                break;
        }
    }
}
