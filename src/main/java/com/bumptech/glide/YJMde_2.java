package com.bumptech.glide;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import app.helper.ToastHelper;
import app.ui.SavedToastRunnable;
import app.ui.VideoDownloadHandler;
import media.MediaEntry;

/**
 * The app's download helper: every saved video, photo and audio file goes through saveToDownloads.
 */
public class YJMde_2 {

    /** The folder under Downloads that saved files go to, and that the gallery's first tab lists. */
    public static final String DOWNLOAD_FOLDER = "All_Video_Downloader/";

    /**
     * Saves url with Android's DownloadManager as name + extension in DOWNLOAD_FOLDER and tells
     * the user where it is saved (SavedToastRunnable), or that it failed.
     */
    public static void saveToDownloads(Context context, String url, String name, String extension) {
        // The Request constructor throws on a URL that is not http or https; that and any later
        // failure here end in the catch below, which shows a toast instead of crashing.
        try {
            String fileName = name + extension;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file goes to Download/All_Video_Downloader/ followed by name and extension; for
            // example, name "clip" with ".mp4" gives All_Video_Downloader/clip.mp4.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, DOWNLOAD_FOLDER + fileName);
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            VideoDownloadHandler host = new VideoDownloadHandler();
            host.context = context;
            MediaEntry entry = new MediaEntry();
            entry.title = fileName;
            // This runs only after enqueue has returned, so it reports a queued download, not a
            // finished one.
            new SavedToastRunnable(host, Environment.DIRECTORY_DOWNLOADS + "/" + DOWNLOAD_FOLDER, entry, 0).run();
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(context, "Download failed");
        }
    }

    /** The centre of a page indicator's dot at position along its row, from the row's start. */
    public static int dotCenter(config.IndicatorConfig spec, int position) {
        // Each dot takes 2 * radius + padding. For example, with radius 4 and padding 6, dot 0 is
        // at 4 and dot 2 is at 4 + 2 * 14 = 32.
        return spec.radius + position * (spec.radius * 2 + spec.padding);
    }

    /** Logs a message. */
    public static void log(String message) {
        Log.d("YJMde_2", message);
    }
}
