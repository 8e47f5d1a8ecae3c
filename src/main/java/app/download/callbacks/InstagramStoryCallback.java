/*
 * Turns a network reply about story users into a horizontal list on the owning fragment's search
 * page, with the integer mode chosen at construction deciding how each reply and error is handled.
 * Mode 0 expects a highlights model and fills recyclerFifth. Modes 1 and 2 reject any reply. Every
 * other mode expects a story model and fills recyclerSixth. In each successful branch the
 * fragment's progress indicator is hidden, and a new adapter is stored on the fragment and then
 * attached. Errors hide the progress indicator, and modes other than 1 and 2 also ask the fragment
 * to dismiss its progress and show a message.
 */
package app.download.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import com.prinevia.videodownloader2022.models.storymodels.InstaHIghlightModelClass;
import com.prinevia.videodownloader2022.models.storymodels.InstaStoryModelClass;
import com.prinevia.videodownloader2022.models.storymodels.ModelHighlightsUsrTray;
import com.prinevia.videodownloader2022.models.storymodels.ModelUsrTray;

import java.util.ArrayList;

import ui.binding.SearchPageBinding;
import checks.NullChecks;
import app.ui.HighlightsUsersAdapter;
import app.ui.StoryUsersAdapter;
import network.NetworkCallback;
import util.LogUtil;

public final class InstagramStoryCallback implements NetworkCallback {
    /**
     * Selects the branch in both callbacks: 0, 1, 2, or any other value, which takes the default
     * branch.
     */
    public final int mode;
    /**
     * Owner whose binding, activity and adapter fields are read and written; apart from this and
     * mode the callback keeps no state of its own.
     */
    public final DownloadMainFragment fragment;

    @Override
    public final void onResponse(final Object response) {

        switch (mode) {
            case 0: {
                // The cast runs before the try block, so a reply of another type throws
                // ClassCastException out of this method instead of reaching the catch below.
                InstaHIghlightModelClass highlightsModelClass = (InstaHIghlightModelClass) response;
                NullChecks.checkNotNullParameter(highlightsModelClass, "response");
                try {
                    // The binding is read again from the fragment before each use rather than kept
                    // in one local, so every step works on whatever binding the fragment holds at
                    // that moment.
                    SearchPageBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    binding.recyclerFifth.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    binding.progressFirst.setVisibility(View.GONE);
                    FragmentActivity activity = fragment.myselectedActivity;
                    NullChecks.checkNotNull(activity);
                    ArrayList<ModelHighlightsUsrTray> highlightsTray = highlightsModelClass.getHighlightsTray();
                    // The adapter is stored on the fragment before it is attached, so the
                    // fragment's field and the list share one instance; a later reply replaces
                    // both.
                    fragment.highlightsUsersListAdapter = new HighlightsUsersAdapter(activity, highlightsTray, fragment);
                    FragmentActivity layoutActivity = fragment.myselectedActivity;
                    // Horizontal and not reversed, so items run along one scrolling row in adapter
                    // order.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(layoutActivity, LinearLayoutManager.HORIZONTAL, false);
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    binding.recyclerFifth.setLayoutManager(layoutManager);
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    RecyclerView recyclerView = binding.recyclerFifth;
                    recyclerView.setAdapter(fragment.highlightsUsersListAdapter);
                    RecyclerView.Adapter adapter = fragment.highlightsUsersListAdapter;
                    NullChecks.checkNotNull(adapter);
                    // Notifies the freshly attached adapter so the list redraws from the
                    // highlights tray.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any failure while building or attaching the list still hides the progress
                    // indicator, so the page is not left with a spinner; recyclerFifth may already
                    // have been made visible by then.
                    e.printStackTrace();
                    System.out.println(LogUtil.buildLogMessage( "response1122334455_storyERROR:  ", e.getMessage()));
                    SearchPageBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    binding.progressFirst.setVisibility(View.GONE);
                }
                return;
            }
            case 1:
                // Unsupported response: always fails
                LogUtil.checkResponse(response);
                NullChecks.checkNotNullParameter(null, "response");
                throw null;
            case 2:
                // Unsupported response: always fails
                LogUtil.checkResponse(response);
                NullChecks.checkNotNullParameter(null, "response");
                throw null;
            default: {
                // Reached for any mode other than 0, 1 and 2; it takes the same steps as mode 0
                // but uses the story tray and recyclerSixth.
                InstaStoryModelClass storyModelClass = (InstaStoryModelClass) response;
                NullChecks.checkNotNullParameter(storyModelClass, "response");
                try {
                    // The raw tray is printed before the list is built, so it appears in the log
                    // even when a later step fails.
                    String message = "response1122334455_story:  " + storyModelClass.getTray();
                    System.out.println(message);
                    SearchPageBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    binding.recyclerSixth.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    binding.progressFirst.setVisibility(View.GONE);
                    FragmentActivity activity = fragment.myselectedActivity;
                    NullChecks.checkNotNull(activity);
                    ArrayList<ModelUsrTray> tray = storyModelClass.getTray();
                    fragment.storyUsersListAdapter = new StoryUsersAdapter(activity, tray, fragment);
                    FragmentActivity layoutActivity = fragment.myselectedActivity;
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(layoutActivity, LinearLayoutManager.HORIZONTAL, false);
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    binding.recyclerSixth.setLayoutManager(layoutManager);
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    RecyclerView recyclerView = binding.recyclerSixth;
                    recyclerView.setAdapter(fragment.storyUsersListAdapter);
                    RecyclerView.Adapter adapter = fragment.storyUsersListAdapter;
                    NullChecks.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Same recovery as the highlights branch: log the failure, then hide the
                    // progress indicator.
                    e.printStackTrace();
                    System.out.println(LogUtil.buildLogMessage("response1122334455_storyERROR:  ", e.getMessage()));
                    SearchPageBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    binding.progressFirst.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    @Override
    public final void onError(ANError anError) {

        // Each branch logs the error and hides progressFirst. Only mode 0 and the default branch,
        // the modes that build a list in onResponse, go on to have the fragment dismiss its
        // progress and show a message.
        switch (mode) {
            case 0: {
                NullChecks.checkNotNullParameter(anError, "anError");
                anError.printStackTrace();
                System.out.println(LogUtil.buildLogMessage("response1122334455_storyERROR:  ", anError.getMessage()));
                SearchPageBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                binding.progressFirst.setVisibility(View.GONE);
                // Runs after progressFirst is hidden; modes 1 and 2 return before reaching an
                // equivalent call.
                fragment.dismissProgressInstagramAndShowMessage();
                return;
            }
            case 1: {
                NullChecks.checkNotNullParameter(anError, "anError");
                anError.printStackTrace();
                System.out.println(LogUtil.buildLogMessage("response1122334455_storyERROR:  ", anError.getMessage()));
                SearchPageBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                binding.progressFirst.setVisibility(View.GONE);
                return;
            }
            case 2: {
                NullChecks.checkNotNullParameter(anError, "anError");
                anError.printStackTrace();
                System.out.println(LogUtil.buildLogMessage("response1122334455_storyERROR:  ", anError.getMessage()));
                SearchPageBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                binding.progressFirst.setVisibility(View.GONE);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(anError, "anError");
                anError.printStackTrace();
                System.out.println(LogUtil.buildLogMessage("response1122334455_storyERROR:  ", anError.getMessage()));
                SearchPageBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                binding.progressFirst.setVisibility(View.GONE);
                fragment.dismissProgressInstagramAndShowMessage();
                return;
            }
        }
    }


    /**
     * Both fields are final, so the mode chosen here holds for the callback's whole lifetime.
     */
    public InstagramStoryCallback(DownloadMainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
