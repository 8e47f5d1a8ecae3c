/*
 * Handles the JSON reply of a stories request for DownloadMainFragment; both replies are logged in
 * full. Mode 0 parses the reply as a list with FbStory.parseBulk, stores it on the fragment and
 * shows it in recyclerSecond as a three-column grid, with a toast on failure. Any other mode
 * parses a single FbStoryResponse and hands it to showFBSTORYData. Each branch of both methods
 * ends by hiding progressSecond.
 */
package app.download.callbacks;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import network.JsonCallback;
import app.util2.FbStory;
import app.fbmodels.FbStoryResponse;
import app.videolist.FbStoriesAdapter;
import app.helper.ToastHelper;
import checks.NullChecks;
import ui.binding.SearchPageBinding;

public final class StoriesResponseCallback implements JsonCallback {
    public final int mode;
    public final DownloadMainFragment fragment;

    public StoriesResponseCallback(DownloadMainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // network.JsonCallback
    public void onResponse(JSONObject jSONObject) {
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(jSONObject, "response");
                try {
                    Log.e("tag55", jSONObject.toString());
                    // Parsing works on the string form of the reply, so the parser receives the
                    // same text that was just logged.
                    ArrayList fbstorielist = FbStory.parseBulk(jSONObject.toString());
                    NullChecks.checkNotNullExpressionValue(fbstorielist, "parseBulk(response.toString())");
                    this.fragment.setFbstorieslist(fbstorielist);
                    FragmentActivity activity = this.fragment.myselectedActivity;
                    NullChecks.checkNotNull(activity);
                    // The adapter gets the list read back through getFbstorieslist, so it shows
                    // whatever the fragment holds after setFbstorieslist.
                    List<FbStory> fbstorieslist = this.fragment.getFbstorieslist();
                    this.fragment.fbstory_adapter = new FbStoriesAdapter(activity, fbstorieslist);
                    SearchPageBinding binding = this.fragment.binding;
                    NullChecks.checkNotNull(binding);
                    RecyclerView recyclerView = binding.recyclerSecond;
                    FragmentActivity activity2 = this.fragment.myselectedActivity;
                    // Three items per row: for example, 7 stories take three rows of 3, 3 and 1.
                    recyclerView.setLayoutManager(new GridLayoutManager(activity2, 3));
                    SearchPageBinding binding2 = this.fragment.binding;
                    NullChecks.checkNotNull(binding2);
                    binding2.recyclerSecond.setAdapter(this.fragment.fbstory_adapter);
                    SearchPageBinding binding3 = this.fragment.binding;
                    NullChecks.checkNotNull(binding3);
                    binding3.progressSecond.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    FragmentActivity activity3 = this.fragment.myselectedActivity;
                    NullChecks.checkNotNull(activity3);
                    ToastHelper.showMessage(activity3, "Failed to load stories");
                    SearchPageBinding binding4 = this.fragment.binding;
                    NullChecks.checkNotNull(binding4);
                    binding4.progressSecond.setVisibility(View.GONE);
                    return;
                }
            default:
                NullChecks.checkNotNullParameter(jSONObject, "response");
                Log.e("tag55", jSONObject.toString());
                FbStoryResponse storyResponse = FbStoryResponse.parse(jSONObject.toString());
                // A null parse result skips showFBSTORYData, but the progress bar is hidden below
                // either way.
                if (storyResponse != null) {
                    Log.e("tag1", "data succeed");
                    this.fragment.showFBSTORYData(storyResponse);
                }
                SearchPageBinding binding5 = this.fragment.binding;
                NullChecks.checkNotNull(binding5);
                binding5.progressSecond.setVisibility(View.GONE);
                return;
        }
    }

    @Override // network.JsonCallback
    public void onError(ANError aNError) {
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(aNError, "error");
                FragmentActivity activity = this.fragment.myselectedActivity;
                NullChecks.checkNotNull(activity);
                ToastHelper.showMessage(activity, "Failed to load stories");
                Log.e("tag1", "data faild" + aNError);
                SearchPageBinding binding = this.fragment.binding;
                NullChecks.checkNotNull(binding);
                binding.progressSecond.setVisibility(View.GONE);
                return;
            default:
                NullChecks.checkNotNullParameter(aNError, "error");
                Log.e("tag1", "data faild" + aNError);
                SearchPageBinding binding2 = this.fragment.binding;
                NullChecks.checkNotNull(binding2);
                binding2.progressSecond.setVisibility(View.GONE);
                return;
        }
    }
}
