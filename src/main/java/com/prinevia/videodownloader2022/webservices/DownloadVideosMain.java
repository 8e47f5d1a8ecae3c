package com.prinevia.videodownloader2022.webservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.media2.AdStatusProvider;
import app.media2.InterstitialAdManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.DownloadStartListener;
import app.download.dispatch.DispatchTask;
import app.helper.LoginHelper;
import app.media.DataHolder;
import app.ui.ClickHandler;
import app.ui.QualityHolder;
import app.ui.VideoDownloadHandler;
import app.util4.CommonUtils;
import callback.ResultCallback;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.models.dlapismodels.Format;
import com.prinevia.videodownloader2022.models.dlapismodels.Video;
import model.VideoLink;
import webview.JsResultBridge;

import java.util.ArrayList;

/**
 * Resolves a pasted link of another site into its download qualities, by the route of its site,
 * and lets the user save one.
 */
public class DownloadVideosMain implements QualityResultHandler, DownloadWebService, ResultCallback {

    /** The screen that started the current resolve. */
    public static Context context;

    /** The context that parsed results are reported in. */
    public static Context callbackContext;

    /** The screen that a web service's result is posted to. */
    public static Activity activity;

    /** The resolve that is running; the routes report to it. */
    public static DownloadVideosMain handler;

    /**
     * The running resolve's loading dialog; hideLoading dismisses it.
     */
    static ProgressDialog loading;
    /**
     * A main-thread handler for the 30 s page timeout. A new start, a success and a failure all
     * clear it, so a timeout left by an earlier resolve does not fire into the next one.
     */
    static final Handler timeouts = new Handler(Looper.getMainLooper());

    /** The name that saved files start with: the link's site. */
    public final String namePrefix;

    public DownloadVideosMain(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    /** Shows an interstitial over the screen while the user is not premium. */
    public static void showInterstitial() {
        if (activity != null && new AdStatusProvider(activity).getStatus().equals("nnn")) {
            InterstitialAdManager.showAd(activity, new FullScreenContentCallback());
        }
    }

    /**
     * Shows the loading dialog and resolves the link: Facebook links through the snapsave service
     * (DispatchTask 24), YouTube links through x2download (DispatchTask 23), a post's "status" link
     * through the media API, an embedded player's page by its "sources", any other page in a hidden
     * WebView that hands on its link list or its download.
     */
    public static void start(Activity screen, String url) {
        // All four statics point at the same screen, so a route's later report reaches it
        // whichever field it reads.
        context = callbackContext = activity = screen;
        String host = String.valueOf(Uri.parse(url).getHost()).replace("www.", "");
        // Replaced on every start, so anything that reads DownloadVideosMain.handler later reports
        // to the newest resolve.
        handler = new DownloadVideosMain(host);
        // Clears a pending timeout from an earlier resolve before this one can set its own.
        timeouts.removeCallbacksAndMessages(null);
        loading = new ProgressDialog(screen);
        loading.setMessage(screen.getString(R.string.finding_video));
        loading.show();
        // Host tests match substrings and come before the path tests, so a YouTube link with
        // "/embed" in it still takes the YouTube route.
        if (host.contains("facebook.com") || host.contains("fb.watch")) {
            new Thread(new DispatchTask(24, new VideoLinkService(), url)).start();
        } else if (host.contains("youtube.com") || host.contains("youtu.be")) {
            new Thread(new DispatchTask(23, new VideoLinkService(), url)).start();
        } else if (url.contains("/status/")) {
            new DataHolder(screen, url).fetchStatusVideo();
        } else if (url.contains("/embed") || url.contains("/e/")) {
            com.bumptech.glide.SourcesLoader.load(screen, url, handler);
        } else {
            WebView page = new WebView(screen);
            page.getSettings().setJavaScriptEnabled(true);
            page.addJavascriptInterface(new JsResultBridge(), "xGetter");
            page.setDownloadListener(new DownloadStartListener(0));
            // The page's script and downloads report through these statics, so they must point at
            // this page and handler before loadUrl.
            CommonUtils.webView = page;
            CommonUtils.webService = handler;
            LoginHelper.webView = page;
            LoginHelper.downloadService = handler;
            page.loadUrl(url);
            // A page that gives neither a list nor a download in 30 s has failed.
            timeouts.postDelayed(new androidx.activity.YhXde_2(null, 20), 30000L);
        }
    }

    /** Hides the loading shown while a link is resolved. */
    public static void hideLoading() {
        // Routes report from worker threads, so the dismiss runs on the UI thread. activity must
        // already be set, which start does.
        activity.runOnUiThread(() -> {
            if (loading != null) {
                loading.dismiss();
            }
        });
    }

    /** Tells the user that no video was found at the link. */
    public static void showErrorDialog() {
        // The loading dialog is hidden before the error dialog shows.
        hideLoading();
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle(R.string.error_occ)
                .setMessage(R.string.somth_video_wrong).setPositiveButton(R.string.ok, null).show());
    }

    /** Tells the user that a found link could not be saved. */
    public static void onDownloadError() {
        // Must be called on a thread with a Looper, since Toast.makeText needs one.
        Toast.makeText(context, R.string.error_occ, Toast.LENGTH_SHORT).show();
    }

    /** Parses a download API's JSON list of {file, label} into the quality list for the user. */
    public static void parseCalldlApisLocalDataData(Context context, String data) {
        CommonUtils.submitDownloadList(data);
    }

    /**
     * Several qualities are listed, each row saving its link as namePrefix_time; a single one is
     * saved at once as namePrefix_label.
     */
    @Override
    public void onQualitiesLoaded(ArrayList list, boolean multi) {
        // An empty list counts as a failure and shows the error dialog.
        if (list.isEmpty()) {
            onLoadFailed();
            return;
        }
        // Stops the 30 s timeout, so a failure is not reported after a success.
        timeouts.removeCallbacksAndMessages(null);
        hideLoading();
        VideoDownloadHandler saver = new VideoDownloadHandler();
        saver.context = activity;
        saver.namePrefix = namePrefix;
        // With a single quality, the first link is saved straight away and no dialog is shown.
        if (!multi) {
            VideoLink link = (VideoLink) list.get(0);
            new ClickHandler(1, saver, new Video(link.url, extension(link.url), link.quality)).onClick(null);
            return;
        }
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new QualityHolder(LayoutInflater.from(activity).inflate(R.layout.quality_row, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The list is untyped and must hold VideoLink items, or this cast throws.
                VideoLink link = (VideoLink) list.get(position);
                QualityHolder row = (QualityHolder) holder;
                row.resolutionText.setText(link.quality);
                // The size column shows the upper-cased extension, e.g. "MP4", and is empty when
                // the link has none.
                row.fileSizeText.setText(extension(link.url).toUpperCase());
                row.downloadButton.setOnClickListener(new ClickHandler(2, saver, new Format(link.url, extension(link.url))));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        Dialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.choose_quality).setView(rows).create();
        dialog.show();
    }

    @Override
    public void onLoadFailed() {
        // Stops the 30 s timeout, so the error is not reported a second time when it runs out.
        timeouts.removeCallbacksAndMessages(null);
        showErrorDialog();
    }

    @Override
    public void onResult(ArrayList<VideoLink> links, boolean sorted) {
        // A null or empty list counts as a failure.
        if (links == null || links.isEmpty()) {
            onLoadFailed();
            return;
        }
        // sorted is passed on as multi: true lists the qualities, false saves the first link at
        // once.
        onQualitiesLoaded(links, sorted);
    }

    @Override
    public void onFailure() {
        onLoadFailed();
    }

    // The link's file extension, or "" when it has none.
    static String extension(String url) {
        // The query is not part of the extension, e.g. ".../clip.mp4?t=1" gives "mp4".
        return MimeTypeMap.getFileExtensionFromUrl(url);
    }
}
