package com.prinevia.videodownloader2022.activities.newUi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.prinevia.videodownloader2022.models.storymodels.ModelHighlightsUsrTray;
import com.prinevia.videodownloader2022.models.storymodels.ModelUsrTray;

import app.download.DownloadRequest;
import app.downloader.listeners.FragmentClickListener;
import app.downloader.listeners.MainActivityActionRunnable;
import app.listener.HighlightListener;
import app.listener.StoryTrayListener;
import app.ui.HighlightsUsersAdapter;
import app.ui.StoryUsersAdapter;
import session.LoginSession;
import ui.binding.FragmentDownloadNewUiBinding;

/**
 * The new design's private download screen, opened from the main screen's "Instagram and
 * Facebook private download" card: the Instagram story and highlight trays of the signed-in user,
 * and the Facebook stories.
 */
public class DownloadMainFragmentNewUi extends Fragment implements StoryTrayListener, HighlightListener {
    private FragmentDownloadNewUiBinding binding;
    public StoryUsersAdapter storyUsersListAdapter;
    public HighlightsUsersAdapter highlightsUsersListAdapter;

    public FragmentDownloadNewUiBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadNewUiBinding.inflate(inflater, container);
        binding.primaryButton.setOnClickListener(new FragmentClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new FragmentClickListener(this, 1));
        return binding.root;
    }

    /** The saved Instagram session, or null when nobody has signed in. */
    public LoginSession savedSession() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("Allvideodownloaderinstaprefs", Context.MODE_PRIVATE);
        String json = prefs.getString("instadata", null);
        LoginSession session = json == null ? null : new Gson().fromJson(json, LoginSession.class);
        return session == null || session.userId == null || session.userId.isEmpty() ? null : session;
    }

    /** Instagram stories: the trays of the signed-in user; nobody signed in is asked to. */
    public static void onPrimaryButtonClick(DownloadMainFragmentNewUi fragment, View view) {
        LoginSession session = fragment.savedSession();
        if (session == null) {
            MainActivityNewUi activity = (MainActivityNewUi) fragment.requireActivity();
            activity.runOnUiThread(new MainActivityActionRunnable(activity, 13));
            return;
        }
        fragment.binding.storiesProgressBar.setVisibility(View.VISIBLE);
    }

    /** Facebook stories: their screen is not in the app yet. */
    public static void onSecondaryButtonClick(DownloadMainFragmentNewUi fragment, View view) {
    }

    public static void handleRequestDialogClick(DownloadMainFragmentNewUi fragment, DownloadRequest request, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void handleRequestDialogChoice(DownloadMainFragmentNewUi fragment, DownloadRequest request, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onclickUserStoryListeItem(int position, ModelUsrTray tray) {
    }

    @Override
    public void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray tray) {
    }
}
