package com.bumptech.glide;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import app.helper.ToastHelper;

/**
 * The app's download helper: every saved video, photo and audio file goes through pRN.
 */
public class YJMde_2 {

    /** The folder under Downloads that saved files go to, and that the gallery's first tab lists. */
    public static final String DOWNLOAD_FOLDER = "All_Video_Downloader/";

    /**
     * Saves url with Android's DownloadManager as name + extension in DOWNLOAD_FOLDER and tells
     * the user that the download started, or that it failed.
     */
    public static void pRN(Context context, String url, String name, String extension) {
        try {
            String fileName = name + extension;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, DOWNLOAD_FOLDER + fileName);
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            ToastHelper.showToast(context, "Download started: " + fileName);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(context, "Download failed");
        }
    }

    /** Logs a message. */
    public static void COX(String message) {
        Log.d("YJMde_2", message);
    }
}
