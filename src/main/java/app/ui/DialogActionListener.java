/*
 * Handles a choice in a dialog about one file shown in a list adapter, in one of two modes fixed
 * by the constructor. In mode 0 it deletes the file after the user confirms, removes its row,
 * tells the adapter's owner and rescans the media store. In the other mode it maps the picked
 * option to playing, deleting or sharing the file. The payload holds the path string in mode 0 and
 * the option array otherwise, and onClick casts it by mode, so the two must match.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.dialog.AlertBuilder;
import app.dialog.DialogParams;
import app.helper.ToastHelper;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AudioListAdapter;
import com.prinevia.videodownloader2022.activities.VideoPlayActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.ClickListener;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    // 0: confirmed deletion of a file in AudioListAdapter; otherwise an option picked for a file in InstagramFileAdapter
    public final int mode;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final Serializable payload;
    public final File file;
    /**
     * Row index captured when the listener was made; it indexes the adapter's list as it is at
     * click time.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Serializable serializable = this.payload;
        int position = this.position;
        File file = this.file;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        String path;
        String option;
        switch (mode) {
            case 0:
                AudioListAdapter audioListAdapter = (AudioListAdapter) adapter;
                path = (String) serializable;
                Context context = audioListAdapter.context;
                List list = audioListAdapter.items;
                try {
                    // A file that no longer exists skips every list update, and the dialog is only
                    // dismissed.
                    if (file.exists()) {
                        boolean delete = file.delete();
                        // A file that the system keeps stays listed.
                        if (!delete) {
                            dialogInterface.dismiss();
                            return;
                        }
                        String imageMime = "image/jpg";
                        String videoMime = "video/mp4";
                        ((ClickListener) audioListAdapter.owner).onFileDeleted(file.getAbsolutePath());
                        ((ArrayList) list).remove(position);
                        audioListAdapter.notifyItemRemoved(position);
                        // The changed range starts at the removed index and takes the list's new
                        // size as its count.
                        audioListAdapter.notifyItemRangeChanged(position, ((ArrayList) list).size());
                        audioListAdapter.notifyDataSetChanged();
                        ((Activity) context).runOnUiThread(new ErrorToastRunnable(audioListAdapter, 5));
                        // The media store is rescanned for the removed file; the same path is
                        // passed once per MIME type.
                        if (delete) {
                            // Paths and MIME types pair up by index, and MediaScanLogger receives
                            // the scan callbacks.
                            MediaScannerConnection.scanFile((Activity) context, new String[]{path, path}, new String[]{imageMime, videoMime}, new MediaScanLogger());
                        }
                    }
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                InstagramFileAdapter instagramFileAdapter = (InstagramFileAdapter) adapter;
                String[] options = (String[]) serializable;
                instagramFileAdapter.getClass();
                // which is the index of the picked item, so options must be in the same order as the
                // items shown in the dialog.
                option = options[which];
                Context adapterContext = instagramFileAdapter.context;
                Intent intent;
                Uri uri;
                // Options are matched by containing a localized label, tested in the order watch,
                // delete, share; an option that matches neither watch nor delete falls through to
                // share.
                if (option.contains(adapterContext.getString(R.string.watch_arr))) {
                    try {
                        // The dialog is dismissed before any check, so it closes even when the
                        // preview is refused or playback fails.
                        dialogInterface.dismiss();
                        // Paths containing .gif get a toast instead of the player; the test is a
                        // substring match on the whole absolute path.
                        if (file.getAbsolutePath().contains(".gif")) {
                            ToastHelper.show(adapterContext, adapterContext.getString(R.string.preview_not));
                            return;
                        }
                        // The player receives the absolute path under the extra key videourl.
                        adapterContext.startActivity(new Intent(adapterContext, VideoPlayActivity.class).putExtra("videourl", file.getAbsolutePath()));
                        return;
                    } catch (Exception e) {
                        ToastHelper.show(adapterContext, adapterContext.getResources().getString(R.string.somth_video_wrong));
                        Log.e("Errorisnewis", e.getMessage());
                        return;
                    }
                } else if (options[which].contains(adapterContext.getString(R.string.del_arr))) {
                    // Deletion asks again in a second, non-cancelable dialog; its delete button
                    // hands the adapter and row index to FileDeleteListener, and cancel has no
                    // listener.
                    AlertBuilder alertBuilder = new AlertBuilder(adapterContext);
                    DialogParams dialogParams = alertBuilder.params;
                    dialogParams.title = adapterContext.getString(R.string.del_arr);
                    dialogParams.message = adapterContext.getResources().getString(R.string.delete_confirm);
                    dialogParams.cancelable = false;
                    alertBuilder.setPositiveText(adapterContext.getString(R.string.del_arr), new FileDeleteListener(instagramFileAdapter, position, 1));
                    alertBuilder.setNegativeText(adapterContext.getString(R.string.cancel_option), null);
                    alertBuilder.show();
                    return;
                } else {
                    if (new File(file.getAbsolutePath()).exists()) {
                        intent = new Intent("android.intent.action.SEND");
                        try {
                            intent.setType("video/mp4");
                            // The stream extra is the file's content Uri, readable by the app it goes to.
                            uri = FileProvider.getUriForFile(adapterContext, adapterContext.getPackageName(), file);
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra("android.intent.extra.SUBJECT", adapterContext.getString(R.string.SharingVideoSubject));
                            intent.putExtra("android.intent.extra.TEXT", adapterContext.getString(R.string.SharingVideoBody));
                            adapterContext.startActivity(Intent.createChooser(intent, adapterContext.getString(R.string.SharingVideoTitle)));
                            return;
                        } catch (ActivityNotFoundException e) {
                            ToastHelper.show(adapterContext, adapterContext.getResources().getString(R.string.went_shARRE));
                            return;
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Option mode: options holds the labels in the same order the dialog lists them.
     */
    public DialogActionListener(InstagramFileAdapter adapter, String[] options, File file, int position) {
        this.mode = 1;
        this.adapter = adapter;
        this.payload = options;
        this.file = file;
        this.position = position;
    }

    /**
     * Delete mode: path is what the media scanner is given after the file is deleted.
     */
    public DialogActionListener(AudioListAdapter adapter, File file, int position, String path) {
        this.mode = 0;
        this.adapter = adapter;
        this.file = file;
        this.position = position;
        this.payload = path;
    }
}
