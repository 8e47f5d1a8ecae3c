package com.prinevia.videodownloader2022.activities.newUi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.api.InstagramApi;
import com.prinevia.videodownloader2022.facebookstorysaver.fbutils.LoginWithFB;
import com.prinevia.videodownloader2022.models.storymodels.ModelHighlightsUsrTray;
import com.prinevia.videodownloader2022.models.storymodels.ModelUsrTray;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.downloader.listeners.StoriesCallback;
import app.downloader.listeners.StoriesLoadCallback;
import app.fbmodels.FbStoryResponse;
import app.util2.FbStory;
import app.videolist.FbStoriesAdapter;
import app.downloader.listeners.StorySearchCloseListener;
import app.helper.ToastHelper;
import app.downloader.listeners.DialogClickListener;
import app.downloader.listeners.FragmentClickListener;
import app.downloader.listeners.MainActivityActionRunnable;
import app.listener.HighlightListener;
import app.listener.StoryTrayListener;
import app.ui.DownloadRequest;
import app.ui.HighlightsUsersAdapter;
import app.ui.StoryAdapter;
import app.ui.StoryUsersAdapter;
import app.videolist.FbUserListAdapter;
import network.GetRequestBuilder;
import network.Request;
import session.LoginSession;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import ui.binding.FragmentDownloadNewUiBinding;

/**
 * The new design's private download screen, opened from the main screen's "Instagram and
 * Facebook private download" card: the Instagram story and highlight trays of the signed-in user,
 * and the Facebook stories.
 */
public class DownloadMainFragmentNewUi extends Fragment implements StoryTrayListener, HighlightListener {
    private FragmentDownloadNewUiBinding binding;
    public StoryUsersAdapter storyUsersListAdapter;
    /** The last copied media link offered, so that each is offered once. */
    public String offeredLink;
    public HighlightsUsersAdapter highlightsUsersListAdapter;
    public FbUserListAdapter fbuserlistadapter;
    /** The session cookie that the trays were loaded with, sent again when a reel is opened. */
    private String storyCookie;

    public FragmentDownloadNewUiBinding getBinding() {
        // Null until onCreateView has run.
        return binding;
    }

    /** A link to a media file copied while away is offered for download: save or close. */
    @Override
    public void onResume() {
        super.onResume();
        ClipData clip = ((ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // An empty or missing clip is read as no text, which gives no link, and nothing is
        // offered.
        ArrayList<String> urls = ToastHelper.extractUrls(clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(requireActivity())));
        // Only the first link in the copied text counts. A link that isn't direct media, or the
        // one offered last, is skipped, so coming back with the same clip does not ask again.
        if (urls.isEmpty() || !DownloadMainFragment.isDirectMedia(urls.get(0)) || urls.get(0).equals(offeredLink)) {
            return;
        }
        // Recorded before the dialog shows, so a link that was cancelled also counts as offered.
        offeredLink = urls.get(0);
        DownloadRequest request = new DownloadRequest(requireActivity(), offeredLink, Uri.parse(offeredLink).getHost());
        new AlertDialog.Builder(requireActivity()).setMessage(offeredLink)
                .setPositiveButton(R.string.download_link, new DialogClickListener(request, this))
                .setNegativeButton(R.string.cancel, new DialogClickListener(this, request)).show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadNewUiBinding.inflate(inflater, container);
        binding.primaryButton.setOnClickListener(new FragmentClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new FragmentClickListener(this, 1));
        binding.storiesSearchView.setOnQueryTextListener(new StoriesCallback(this, 0));
        binding.storiesSearchView.setOnCloseListener(new StorySearchCloseListener(this));
        binding.fbSearchView.setOnQueryTextListener(new StoriesCallback(this, 3));
        return binding.root;
    }

    /** The saved Instagram session, or null when nobody has signed in. */
    public LoginSession savedSession() {
        return LoginSession.saved(requireActivity());
    }

    /** Instagram stories: the trays of the signed-in user; nobody signed in is asked to. */
    public static void onPrimaryButtonClick(DownloadMainFragmentNewUi fragment, View view) {
        LoginSession session = fragment.savedSession();
        if (session == null) {
            MainActivityNewUi activity = (MainActivityNewUi) fragment.requireActivity();
            // The cast holds only while this fragment sits in MainActivityNewUi, as
            // openPrivateDownload places it.
            activity.runOnUiThread(new MainActivityActionRunnable(activity, 13));
            return;
        }
        fragment.binding.storiesProgressBar.setVisibility(View.VISIBLE);
        // openReel sends this cookie. It stays null until the trays have been asked for once, and
        // a later sign-in does not change it until this button is pressed again.
        fragment.storyCookie = session.cookie();
        InstagramApi.requestTrays(session, new StoriesCallback(fragment, 0), new StoriesCallback(fragment, 3));
    }

    /** Facebook stories: the friends with stories; nobody signed in is sent to sign in. */
    public static void onSecondaryButtonClick(DownloadMainFragmentNewUi fragment, View view) {
        String cookies = LoginWithFB.savedCookies(fragment.requireActivity());
        // No saved cookies means nobody has signed in to Facebook.
        if (cookies == null) {
            fragment.startActivity(new Intent(fragment.requireActivity(), LoginWithFB.class));
            return;
        }
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        new Request(new GetRequestBuilder(LoginWithFB.fbUrl("stories/friends/")).addHeader("Cookie", cookies))
                .getAsJSONObject(new StoriesLoadCallback(fragment, 1));
    }

    /** The Facebook stories in the grid. */
    private List<FbStory> fbstorieslist;
    public FbStoriesAdapter fbstory_adapter;

    public List<FbStory> getFbstorieslist() {
        return fbstorieslist;
    }

    public void setFbstorieslist(List<FbStory> fbstorieslist) {
        this.fbstorieslist = fbstorieslist;
    }

    /** Lists the friends with stories; a tap on one shows its stories in their place. */
    public void showFBSTORYData(FbStoryResponse response) {
        // On each tap the cookies are read again rather than reused from the list's request.
        fbuserlistadapter = new FbUserListAdapter(requireActivity(), response.rows(), item -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The rows must be FbStoryResponse.Friend; their id goes into the stories path.
            new Request(new GetRequestBuilder(LoginWithFB.fbUrl("stories/" + ((FbStoryResponse.Friend) item).id + "/"))
                    .addHeader("Cookie", LoginWithFB.savedCookies(requireActivity())))
                    .getAsJSONObject(new StoriesLoadCallback(this, 0));
        });
        // Each load replaces the adapter and its tap listener with new ones.
        binding.fbStoriesRecyclerView.setVisibility(View.VISIBLE);
        binding.fbStoriesRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.fbStoriesRecyclerView.setAdapter(fbuserlistadapter);
    }

    /** The offered media link's download button: saved under its host's name and the time. */
    public static void handleRequestDialogClick(DownloadMainFragmentNewUi fragment, DownloadRequest request, DialogInterface dialog, int which) {
        request.save();
    }

    /**
     * The cancel button only closes the dialog; the link stays in offeredLink, so it is not
     * offered again.
     */
    public static void handleRequestDialogChoice(DownloadMainFragmentNewUi fragment, DownloadRequest request, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onclickUserStoryListeItem(int position, ModelUsrTray tray) {
        // A user's reel is opened by the user's pk.
        openReel(tray.getUser().getPk());
    }

    @Override
    public void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray tray) {
        // A highlight's reel is opened by the highlight's id.
        openReel(tray.getId());
    }

    /** Lists a reel's stories (a user's or a highlight's) under the trays, each with its download button. */
    public void openReel(String reelId) {
        // Uses the cookie the trays were loaded with, not the current saved session.
        StoryAdapter.showReel(requireActivity(), storyCookie, reelId, binding.storiesProgressBar, binding.storyItemsRecyclerView);
    }
}
