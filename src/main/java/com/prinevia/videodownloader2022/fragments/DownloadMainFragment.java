package com.prinevia.videodownloader2022.fragments;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.prinevia.videodownloader2022.activities.AdInitCompleteListener;
import app.media2.AdStatusProvider;
import app.media2.InterstitialAdManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.textfield.TextInputEditText;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AllSupportedApps;
import com.prinevia.videodownloader2022.activities.GalleryActivity;
import com.prinevia.videodownloader2022.activities.GetLinkThroughWebView;
import com.prinevia.videodownloader2022.activities.TikTokDownloadWebview;
import com.prinevia.videodownloader2022.activities.InstagramLoginActivity;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.api.InstagramApi;
import com.prinevia.videodownloader2022.extraFeatures.TikTokWebview;
import com.prinevia.videodownloader2022.facebookstorysaver.fbutils.LoginWithFB;
import com.prinevia.videodownloader2022.models.storymodels.ModelHighlightsUsrTray;
import com.prinevia.videodownloader2022.models.storymodels.ModelUsrTray;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;

import java.util.ArrayList;
import java.util.List;

import app.download.callbacks.DialogClickListener;
import app.download.callbacks.DialogOkListener;
import app.download.callbacks.DownloadActionRunner;
import app.download.callbacks.DownloadClickListener;
import app.download.callbacks.DownloadDialogClickListener;
import app.download.callbacks.FullScreenAdCallback;
import app.download.callbacks.InstaFetchThread;
import app.download.callbacks.InstagramStoryCallback;
import app.download.callbacks.SearchCloseListener;
import app.download.callbacks.SearchQueryListener;
import app.download.callbacks.StoriesResponseCallback;
import app.download.dispatch.DispatchTask;
import app.downloader.listeners.InstagramPageWebViewClient;
import app.helper.ToastHelper;
import app.listener.HighlightListener;
import app.listener.StoryTrayListener;
import app.ui.DownloadRequest;
import app.ui.HighlightsUsersAdapter;
import app.ui.StoryAdapter;
import app.ui.StoryUsersAdapter;
import app.ui.ClickHandler;
import app.fbmodels.FbStoryResponse;
import app.util2.FbStory;
import app.videolist.FbStoriesAdapter;
import app.videolist.FbUserListAdapter;
import kotlin.jvm.internal.Ref;
import network.GetRequestBuilder;
import network.Request;
import session.LoginSession;
import ui.binding.SearchPageBinding;

/**
 * The older download screen (layout search_page): the link field with its paste and clear
 * buttons, the download methods, the tools' tiles, and the Instagram story and highlight trays.
 */
public class DownloadMainFragment extends Fragment implements StoryTrayListener, HighlightListener {
    /** The activity the fragment is attached to. */
    public FragmentActivity myselectedActivity;
    public SearchPageBinding binding;
    public StoryUsersAdapter storyUsersListAdapter;
    public HighlightsUsersAdapter highlightsUsersListAdapter;
    public FbUserListAdapter fbuserlistadapter;
    /** The hidden page that the downloader-page method runs in. */
    public WebView webViewInsta;
    /** The owner's name and '_', put before the saved files' names. */
    public String myInstaUsername = "";
    private String myVideoUrlIs = "";
    private String myPhotoUrlIs = "";
    private ProgressDialog progressDralogGenaratinglink;
    /** The Instagram link being downloaded, fetched again after sign-in. */
    public String instagramUrl;
    /** The session cookie that the trays were loaded with, sent again when a reel is opened. */
    private String storyCookie;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that the static handlers and async callbacks can reach a Context through the
        // fragment.
        myselectedActivity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View root = inflater.inflate(R.layout.search_page, container, false);
        binding = new SearchPageBinding((ScrollView) root, (Button) root.findViewById(R.id.actionButton),
                (RelativeLayout) root.findViewById(R.id.rootLayout), (CheckBox) root.findViewById(R.id.checkBoxFirst),
                (CheckBox) root.findViewById(R.id.checkBoxSecond), (CheckBox) root.findViewById(R.id.checkBoxThird),
                (TextInputEditText) root.findViewById(R.id.searchInput), (FrameLayout) root.findViewById(R.id.frameFirst),
                (FrameLayout) root.findViewById(R.id.frameSecond), (ImageView) root.findViewById(R.id.imageFirst),
                (ImageView) root.findViewById(R.id.imageSecond), (LinearLayout) root.findViewById(R.id.layoutFirst),
                (LinearLayout) root.findViewById(R.id.layoutSecond), (LinearLayout) root.findViewById(R.id.layoutThird),
                (LinearLayout) root.findViewById(R.id.layoutFourth), (LinearLayout) root.findViewById(R.id.layoutFifth),
                (LinearLayout) root.findViewById(R.id.layoutSixth), (LinearLayout) root.findViewById(R.id.layoutSeventh),
                (LinearLayout) root.findViewById(R.id.layoutEighth), (LinearLayout) root.findViewById(R.id.layoutNinth),
                (LinearLayout) root.findViewById(R.id.layoutTenth), (RelativeLayout) root.findViewById(R.id.relativeLayoutSecond),
                (ProgressBar) root.findViewById(R.id.progressFirst), (ProgressBar) root.findViewById(R.id.progressSecond),
                (RecyclerView) root.findViewById(R.id.recyclerFirst), (RecyclerView) root.findViewById(R.id.recyclerSecond),
                (RecyclerView) root.findViewById(R.id.recyclerThird), (RecyclerView) root.findViewById(R.id.recyclerFourth),
                (RecyclerView) root.findViewById(R.id.recyclerFifth), (RecyclerView) root.findViewById(R.id.recyclerSixth),
                (RelativeLayout) root.findViewById(R.id.relativeLayoutThird), (SearchView) root.findViewById(R.id.searchViewFirst),
                (SearchView) root.findViewById(R.id.searchViewSecond), (TextView) root.findViewById(R.id.textFirst),
                (TextView) root.findViewById(R.id.textSecond), (TextView) root.findViewById(R.id.textThird));
        // JavaScript is on so the downloader page's script can run in this hidden page.
        webViewInsta = new WebView(myselectedActivity);
        webViewInsta.getSettings().setJavaScriptEnabled(true);
        webViewInsta.setVisibility(View.GONE);
        // At 1x1 and GONE the view is never seen, but it still loads pages for the downloader-page
        // method.
        binding.rootLayout.addView(webViewInsta, 1, 1);
        // The array position is the index DownloadClickListener passes: actionButton is 0
        // (handleClick0), checkBoxFirst 3, layoutFirst 6 and textThird 18. Reordering changes what
        // each control does.
        View[] controls = {binding.actionButton, binding.imageFirst, binding.imageSecond, binding.checkBoxFirst,
                binding.checkBoxSecond, binding.checkBoxThird, binding.layoutFirst, binding.layoutSecond,
                binding.layoutThird, binding.layoutFourth, binding.layoutFifth, binding.layoutSixth,
                binding.layoutSeventh, binding.layoutEighth, binding.layoutNinth, binding.layoutTenth,
                binding.textFirst, binding.textSecond, binding.textThird};
        for (int i = 0; i < controls.length; i++) {
            controls[i].setOnClickListener(new DownloadClickListener(this, i));
        }
        // The first search filters the story users, the second the Facebook users.
        binding.searchViewFirst.setOnQueryTextListener(new SearchQueryListener(this, 0));
        binding.searchViewFirst.setOnCloseListener(new SearchCloseListener(this, 0));
        binding.searchViewSecond.setOnQueryTextListener(new SearchQueryListener(this, 1));
        binding.searchViewSecond.setOnCloseListener(new SearchCloseListener(this, 1));
        // A link handed over (the floating widget's copied link) is downloaded once the screen is up.
        String handed = getArguments() == null ? null : getArguments().getString("myinstaurl");
        if (handed != null) {
            // The task is posted to the view's queue, so the handed link is downloaded only after
            // onCreateView has returned the view.
            root.post(new DispatchTask(19, this, handed));
        }
        // Ads are set up only while the status reads "nnn". handleClick3 uses the same test before
        // it shows an interstitial.
        if (new AdStatusProvider(myselectedActivity).getStatus().equals("nnn")) {
            MobileAds.initialize(myselectedActivity, new AdInitCompleteListener(this, 6));
        }
        return root;
    }

    /** Ads ready: an interstitial is loaded for the download steps. */
    public static void onAdsInitialized(DownloadMainFragment fragment, InitializationStatus status) {
        // This loads the interstitial ahead of time, for handleClick3's showAd.
        InterstitialAdManager.loadAd(fragment.myselectedActivity);
    }

    /** A message of the rewarded ad flow is told to the user. */
    public static void handleMessage(DownloadMainFragment fragment, String message) {
        ToastHelper.showToast(fragment.myselectedActivity, message);
    }

    public static void handleReward(DownloadMainFragment fragment, RewardItem rewardItem) {
        onRewardEarned(rewardItem);
    }

    /** A rewarded ad was watched to its end. */
    public static void onRewardEarned(RewardItem rewardItem) {
        // The shared rewarded-ad reference is cleared once its reward is earned.
        InterstitialAdManager.rewardedAd = null;
    }

    /** The last copied link offered, so that each is offered once. */
    public String offeredLink;

    /** A link copied while away is offered for download: download, paste, or close. */
    @Override
    public void onResume() {
        super.onResume();
        // Only the clip's first item counts. coerceToText turns non-text content into text.
        ClipData clip = ((ClipboardManager) myselectedActivity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // A missing or empty clip becomes "", which yields no link and so no dialog.
        ArrayList<String> urls = ToastHelper.extractUrls(clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(myselectedActivity)));
        // The comparison stops the same copy from being offered on every resume. offeredLink lives
        // in this fragment, so a new fragment offers the same copy again.
        if (urls.isEmpty() || urls.get(0).equals(offeredLink)) {
            return;
        }
        offeredLink = urls.get(0);
        Dialog dialog = new Dialog(myselectedActivity);
        dialog.setContentView(R.layout.dialog_copied_link);
        ((TextView) dialog.findViewById(R.id.copiedLink)).setText(offeredLink);
        // The last argument picks the button: 0 download, 1 paste, 2 close, handled by
        // handleDialogClick0..2.
        dialog.findViewById(R.id.downloadButton).setOnClickListener(new DialogClickListener(dialog, this, offeredLink, 0));
        dialog.findViewById(R.id.pasteButton).setOnClickListener(new DialogClickListener(dialog, this, offeredLink, 1));
        dialog.findViewById(R.id.closeButton).setOnClickListener(new DialogClickListener(dialog, this, offeredLink, 2));
        dialog.show();
    }

    /** The dialog shown while a link is resolved. */
    public ProgressDialog getProgressDralogGenaratinglink() {
        // The dialog is created once and reused, and its message is set only at creation.
        if (progressDralogGenaratinglink == null) {
            progressDralogGenaratinglink = new ProgressDialog(myselectedActivity);
            progressDralogGenaratinglink.setMessage(getString(R.string.getting_post));
        }
        return progressDralogGenaratinglink;
    }

    public void dismissMyDialogFrag() {
        // This is null until the dialog is first requested. The isShowing check skips a dialog
        // that is already closed.
        if (progressDralogGenaratinglink != null && progressDralogGenaratinglink.isShowing()) {
            progressDralogGenaratinglink.dismiss();
        }
    }

    /** Closes the progress dialog and says that the link could not be read. */
    public void dismissMyDialogErrorToastFrag() {
        dismissMyDialogFrag();
        // runOnUiThread runs the action at once when called on the main thread and posts it
        // otherwise. Action 20 tells the user the link could not be read.
        myselectedActivity.runOnUiThread(new DownloadActionRunner(this, 20));
    }

    /** The trays could not be loaded: the progress closes and the user is told. */
    public void dismissProgressInstagramAndShowMessage() {
        // This touches a view directly, so it must be called on the main thread.
        binding.progressFirst.setVisibility(View.GONE);
        myselectedActivity.runOnUiThread(new DownloadActionRunner(this, 12));
    }

    /** The saved Instagram session, or null when nobody has signed in. */
    public LoginSession savedSession() {
        return LoginSession.saved(myselectedActivity);
    }

    /** The link in the field, or null when it holds none. */
    public String fieldLink() {
        ArrayList<String> urls = ToastHelper.extractUrls(String.valueOf(binding.searchInput.getText()));
        // Only the first extracted link is used.
        return urls.isEmpty() ? null : urls.get(0);
    }

    /**
     * Downloads a link: an Instagram link by the ticked method (the downloader page, or the post's
     * data with the saved session when "use my session" is ticked); any other site's link through
     * DownloadVideosMain.
     */
    public void downloadLink(String url) {
        // Direct media is checked before the site, so a file link is offered as a file even when
        // its address contains instagram.com.
        if (isDirectMedia(url)) {
            // A link straight to a media file is offered as it is: save or close.
            DownloadRequest request = new DownloadRequest(myselectedActivity, url, Uri.parse(url).getHost());
            new AlertDialog.Builder(myselectedActivity).setMessage(url)
                    .setPositiveButton(R.string.download_link, new DialogOkListener(request, this))
                    .setNegativeButton(R.string.cancel, new DialogOkListener(this, request)).show();
            return;
        }
        // This is a substring match anywhere in the link, the query string included.
        if (!url.contains("instagram.com")) {
            DownloadVideosMain.start(myselectedActivity, url);
            return;
        }
        instagramUrl = url;
        // The dialog is shown for both Instagram methods, and the posted actions 0..11 close it.
        getProgressDralogGenaratinglink().show();
        // The downloader page wins: with both boxes ticked, the session box is ignored and no
        // cookie is sent.
        if (binding.checkBoxFirst.isChecked()) {
            startDownloaderPage(url);
            return;
        }
        LoginSession session = binding.checkBoxThird.isChecked() ? savedSession() : null;
        // With the session box unticked, or no saved session, the post is asked for with an empty
        // cookie.
        downloadInstagramImageOrVideodata(url, session == null ? "" : session.cookie());
    }

    /** The downloader-page method: the hidden page is given the link and its media links are saved. */
    public void startDownloaderPage(String url) {
        // A fresh client with empty lists and a new flag for each link, so nothing from an earlier
        // download is carried over.
        webViewInsta.setWebViewClient(new InstagramPageWebViewClient(url, this, new Handler(Looper.getMainLooper()),
                new ArrayList<>(), new ArrayList<>(), new Ref.BooleanRef(), 1));
        // The client is set before loadUrl, so it sees this page's events.
        webViewInsta.loadUrl(getString(R.string.downloader_page_url));
    }

    /**
     * Fetches the post's JSON on a thread with the cookie and saves its media; a refused post
     * asks to sign in.
     */
    public void downloadInstagramImageOrVideodata(String url, String cookie) {
        // Stored so that onActivityResult can fetch this link again after sign-in.
        instagramUrl = url;
        // pickIndex is given the list's length, so its result indexes UserAgentsList.
        new InstaFetchThread(MainActivityNewUi.postJsonUrl(url), cookie, ToastHelper.pickIndex(ToastHelper.UserAgentsList.length), this, InstaFetchThread.DEFAULT_MODE).start();
    }

    /** Loads the story and highlight trays of the signed-in user; nobody signed in is asked to. */
    public void loadInstagramStories() {
        LoginSession session = savedSession();
        if (session == null) {
            myselectedActivity.runOnUiThread(new DownloadActionRunner(this, 19));
            return;
        }
        binding.relativeLayoutSecond.setVisibility(View.VISIBLE);
        binding.progressFirst.setVisibility(View.VISIBLE);
        // The cookie is kept for openReel, so reels go out with the session the trays were loaded
        // with.
        storyCookie = session.cookie();
        // The callback indexes follow requestTrays's argument order: 0 handles highlights and 3
        // handles stories.
        InstagramApi.requestTrays(session, new InstagramStoryCallback(this, 0), new InstagramStoryCallback(this, 3));
    }

    @Override
    public void onclickUserStoryListeItem(int position, ModelUsrTray tray) {
        // A user's reel is asked for by the user's pk and a highlight's by its own id; both use
        // reels_media.
        openReel(tray.getUser().getPk());
    }

    @Override
    public void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray tray) {
        openReel(tray.getId());
    }

    /** Lists a reel's stories (a user's or a highlight's) under the trays, each with its download button. */
    public void openReel(String reelId) {
        // storyCookie is null until loadInstagramStories has run with a saved session.
        StoryAdapter.showReel(myselectedActivity, storyCookie, reelId, binding.progressFirst, binding.recyclerFirst);
    }

    /** Whether a link's path ends in a media file's extension. */
    public static boolean isDirectMedia(String url) {
        String path = Uri.parse(url).getPath();
        // Only the path is tested, case ignored, so a query after the extension does not hide it.
        // For example, /v/a.MP4?x=1 matches and /watch?v=a.mp4 does not. Opaque links have a null
        // path and never match.
        return path != null && path.matches("(?i).*\\.(mp4|webm|mp3|m4a|jpe?g|png|gif)");
    }

    /** Back from sign-in: fetches the post again through the saved session. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code handleClick7 uses. A cancelled sign-in, or no pending link, does
        // nothing.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && instagramUrl != null) {
            LoginSession session = savedSession();
            downloadInstagramImageOrVideodata(instagramUrl, session == null ? "" : session.cookie());
        }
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

    /** Lists the friends with stories; a tap on one opens its stories in the grid below. */
    public void showFBSTORYData(FbStoryResponse response) {
        // Each row is cast to FbStoryResponse.Friend. A tap asks for that friend's stories with
        // the saved cookies, read again at tap time.
        fbuserlistadapter = new FbUserListAdapter(myselectedActivity, response.rows(), item -> {
            binding.progressSecond.setVisibility(View.VISIBLE);
            binding.recyclerSecond.setVisibility(View.VISIBLE);
            new Request(new GetRequestBuilder(LoginWithFB.fbUrl("stories/" + ((FbStoryResponse.Friend) item).id + "/"))
                    .addHeader("Cookie", LoginWithFB.savedCookies(myselectedActivity)))
                    .getAsJSONObject(new StoriesResponseCallback(this, 0));
        });
        binding.recyclerThird.setVisibility(View.VISIBLE);
        binding.recyclerThird.setLayoutManager(new LinearLayoutManager(myselectedActivity));
        binding.recyclerThird.setAdapter(fbuserlistadapter);
    }

    public String getMyInstaUsername() {
        return myInstaUsername;
    }

    public void setMyInstaUsername(String myInstaUsername) {
        this.myInstaUsername = myInstaUsername;
    }

    public String getMyVideoUrlIs() {
        return myVideoUrlIs;
    }

    public void setMyVideoUrlIs(String myVideoUrlIs) {
        this.myVideoUrlIs = myVideoUrlIs;
    }

    public String getMyPhotoUrlIs() {
        return myPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String myPhotoUrlIs) {
        this.myPhotoUrlIs = myPhotoUrlIs;
    }

    // ---- The screen's controls (DownloadClickListener, by the order wired in onCreateView) ----

    /** Download: the field's link; an empty field is an error. */
    public static void handleClick0(DownloadMainFragment fragment, View view) {
        String url = fragment.fieldLink();
        // Action 12 is the same message shown when the trays fail to load.
        if (url == null) {
            fragment.myselectedActivity.runOnUiThread(new DownloadActionRunner(fragment, 12));
            return;
        }
        fragment.downloadLink(url);
    }

    /** Paste: the copied text is put into the field once read. */
    public static void handleClick1(DownloadMainFragment fragment, View view) {
        ClipData clip = ((ClipboardManager) fragment.myselectedActivity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        Ref.ObjectRef<String> copied = new Ref.ObjectRef<>();
        // The text is read now and set into the field by a posted task (DispatchTask 18), which
        // ends in handleResult. An empty clip gives "".
        copied.element = clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(fragment.myselectedActivity));
        view.post(new DispatchTask(18, fragment, copied));
    }

    /** Clear: empties the field. */
    public static void handleClick2(DownloadMainFragment fragment, View view) {
        fragment.binding.searchInput.setText("");
    }

    /**
     * Method 2 (the downloader page) and method 1 (the post's data) exclude each other; while
     * unpaid, method 2 comes after an interstitial, and stays unticked when none shows.
     */
    public static void handleClick3(DownloadMainFragment fragment, View view) {
        // A CheckBox toggles before its click listener runs, so isChecked() here and in
        // handleClick4 and handleClick5 is already the new state.
        if (fragment.binding.checkBoxFirst.isChecked()) {
            fragment.binding.checkBoxSecond.setChecked(false);
        }
        // The ad is shown only when the box has just been ticked. FullScreenAdCallback 1 handles
        // the ad's outcome.
        if (fragment.binding.checkBoxFirst.isChecked() && new AdStatusProvider(fragment.myselectedActivity).getStatus().equals("nnn")) {
            InterstitialAdManager.showAd(fragment.myselectedActivity, new FullScreenAdCallback(fragment, 1));
        }
    }

    public static void handleClick4(DownloadMainFragment fragment, View view) {
        if (fragment.binding.checkBoxSecond.isChecked()) {
            fragment.binding.checkBoxFirst.setChecked(false);
        }
    }

    /** "Use my session" needs one: without it the box is unticked and the user asked to sign in. */
    public static void handleClick5(DownloadMainFragment fragment, View view) {
        if (fragment.binding.checkBoxThird.isChecked() && fragment.savedSession() == null) {
            fragment.binding.checkBoxThird.setChecked(false);
            fragment.myselectedActivity.runOnUiThread(new DownloadActionRunner(fragment, 24));
        }
    }

    /** Instagram stories and highlights. */
    public static void handleClick6(DownloadMainFragment fragment, View view) {
        fragment.loadInstagramStories();
    }

    /** Sign in to Instagram. */
    public static void handleClick7(DownloadMainFragment fragment, View view) {
        // onActivityResult matches this 200. Starting through the fragment brings the result back
        // to the fragment.
        fragment.startActivityForResult(new Intent(fragment.myselectedActivity, InstagramLoginActivity.class), 200);
    }

    /** Sign out: asks first; Yes signs out (handleDialogClick), No keeps the session. */
    public static void handleClick8(DownloadMainFragment fragment, View view) {
        Dialog dialog = new Dialog(fragment.myselectedActivity);
        dialog.setContentView(R.layout.dialog_sign_out);
        dialog.findViewById(R.id.yesButton).setOnClickListener(new ClickHandler(4, dialog, fragment));
        dialog.findViewById(R.id.noButton).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The sign-out confirmed: the saved session is forgotten, the trays hidden and the dialog closed. */
    public static void handleDialogClick(Dialog dialog, DownloadMainFragment fragment, View view) {
        dialog.dismiss();
        // Only the Instagram session is removed; the Facebook cookies in fbstoryprefs stay.
        fragment.myselectedActivity.getSharedPreferences("Allvideodownloaderinstaprefs", Context.MODE_PRIVATE).edit().remove("instadata").apply();
        fragment.binding.relativeLayoutSecond.setVisibility(View.GONE);
        ToastHelper.showToast(fragment.myselectedActivity, fragment.getString(R.string.signed_out));
    }

    /** The gallery of saved files. */
    public static void handleClick9(DownloadMainFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.myselectedActivity, GalleryActivity.class));
    }

    /** The supported sites. */
    public static void handleClick10(DownloadMainFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.myselectedActivity, AllSupportedApps.class));
    }

    /** Facebook stories: the friends with stories, in the Facebook section; nobody signed in is sent to sign in. */
    public static void handleClick11(DownloadMainFragment fragment, View view) {
        // Any saved value counts as signed in.
        String cookies = LoginWithFB.savedCookies(fragment.myselectedActivity);
        if (cookies == null) {
            fragment.startActivity(new Intent(fragment.myselectedActivity, LoginWithFB.class));
            return;
        }
        fragment.binding.relativeLayoutThird.setVisibility(View.VISIBLE);
        fragment.binding.progressSecond.setVisibility(View.VISIBLE);
        // This uses index 1; a single friend's stories use index 0 in showFBSTORYData.
        new Request(new GetRequestBuilder(LoginWithFB.fbUrl("stories/friends/")).addHeader("Cookie", cookies))
                .getAsJSONObject(new StoriesResponseCallback(fragment, 1));
    }

    public static void handleClick12(DownloadMainFragment fragment, View view) {
        // fieldLink() is null when the field holds no link, and the extra is then null too.
        fragment.startActivity(new Intent(fragment.myselectedActivity, GetLinkThroughWebView.class).putExtra("url", fragment.fieldLink()));
    }

    public static void handleClick13(DownloadMainFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.myselectedActivity, TikTokWebview.class));
    }

    public static void handleClick14(DownloadMainFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.myselectedActivity, TikTokDownloadWebview.class));
    }

    public static void handleClick15(DownloadMainFragment fragment, View view) {
        // This opens the same screen as handleClick12, but without a url extra.
        fragment.startActivity(new Intent(fragment.myselectedActivity, GetLinkThroughWebView.class));
    }

    /** "Download a copied link": the link dialog with the copied text at hand. */
    public static void handleClick16(DownloadMainFragment fragment, View view) {
        Dialog dialog = new Dialog(fragment.myselectedActivity);
        dialog.setContentView(R.layout.dialog_paste_link);
        Ref.ObjectRef<EditText> field = new Ref.ObjectRef<>();
        field.element = dialog.findViewById(R.id.linkEditText);
        ClipData clip = ((ClipboardManager) fragment.myselectedActivity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // An empty clipboard gives "", so paste then empties the dialog's field.
        String copied = clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(fragment.myselectedActivity));
        dialog.findViewById(R.id.downloadButton).setOnClickListener(new DownloadDialogClickListener(dialog, fragment, field, copied, 0));
        dialog.findViewById(R.id.pasteButton).setOnClickListener(new DownloadDialogClickListener(dialog, fragment, field, copied, 1));
        dialog.show();
    }

    /** The trays' title: hides the trays. */
    public static void handleClick17(DownloadMainFragment fragment, View view) {
        fragment.binding.relativeLayoutSecond.setVisibility(View.GONE);
    }

    /** The Facebook section's title: hides the section. */
    public static void handleClick18(DownloadMainFragment fragment, View view) {
        fragment.binding.relativeLayoutThird.setVisibility(View.GONE);
    }

    public static void handleClick19(DownloadMainFragment fragment, View view) {
    }

    // ---- Dialogs ----

    /** The link dialog's download button: the field's link, as the screen's own button does. */
    public static void onDialogFirstOptionClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<?> field, String copied, View view) {
        ArrayList<String> urls = ToastHelper.extractUrls(((EditText) field.element).getText().toString());
        // The dialog stays open when its field holds no link.
        if (urls.isEmpty()) {
            fragment.myselectedActivity.runOnUiThread(new DownloadActionRunner(fragment, 12));
            return;
        }
        dialog.dismiss();
        // The link also goes into the screen's field, so the screen shows what is being
        // downloaded.
        fragment.binding.searchInput.setText(urls.get(0));
        fragment.downloadLink(urls.get(0));
    }

    /** The link dialog's paste button: the copied text into its field. */
    public static void onDialogSecondOptionClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<?> field, String copied, View view) {
        ((EditText) field.element).setText(copied);
    }

    public static void onDialogThirdOptionClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<?> field, String copied, View view) {
        dialog.dismiss();
    }

    /** The copied-link offer's download button: the offered link into the field, downloaded. */
    public static void handleDialogClick0(Dialog dialog, DownloadMainFragment fragment, String link, View view) {
        dialog.dismiss();
        handleUrl(fragment, link);
    }

    /** The offer's paste button: the offered link into the field. */
    public static void handleDialogClick1(Dialog dialog, DownloadMainFragment fragment, String link, View view) {
        dialog.dismiss();
        fragment.binding.searchInput.setText(link);
    }

    public static void handleDialogClick2(Dialog dialog, DownloadMainFragment fragment, String link, View view) {
        dialog.dismiss();
    }

    /** The offered media link's download button: saved under its host's name and the time. */
    public static void handleRequestDialogClick0(DownloadRequest request, DownloadMainFragment fragment, DialogInterface dialog, int which) {
        // AlertDialog's buttons close the dialog by themselves.
        request.save();
    }

    public static void handleRequestDialogClick1(DownloadRequest request, DownloadMainFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The copied text, read by the paste button, goes into the field. */
    public static void handleResult(DownloadMainFragment fragment, Ref.ObjectRef<?> result) {
        // handleClick1 never sets a null element, since an empty clip becomes "".
        fragment.binding.searchInput.setText(String.valueOf(result.element));
    }

    /** A link handed to the screen is put into the field and downloaded. */
    public static void handleUrl(DownloadMainFragment fragment, String url) {
        // The field is set first, so it shows the link that downloadLink works on.
        fragment.binding.searchInput.setText(url);
        fragment.downloadLink(url);
    }

    // Actions 0..11 that DownloadActionRunner posts end the work in progress: they close its dialog.
    public static void runPostedActionZero(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionOne(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionTwo(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionThree(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionFour(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionFive(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionSix(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionSeven(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionEight(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionNine(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionTen(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }
    public static void runPostedActionEleven(DownloadMainFragment fragment) { fragment.dismissMyDialogFrag(); }

    // The buttons of prompts 0..4 of LoginPromptListener close their dialog.
    public static void handlePromptClick0(DownloadMainFragment fragment, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handlePromptClick1(DownloadMainFragment fragment, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handlePromptClick2(DownloadMainFragment fragment, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handlePromptClick3(DownloadMainFragment fragment, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handlePromptClick4(DownloadMainFragment fragment, DialogInterface dialog, int which) { dialog.dismiss(); }
}
