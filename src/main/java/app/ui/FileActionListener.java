/*
 * Turns a saved status's button tap into an Intent. Action 0 opens the player or the full-image
 * screen with the file's absolute path. Any other action sends the file as a content URI: for 1 to
 * the WhatsApp package, otherwise through the system chooser. When no app can take the send, the
 * adapter and action go to ErrorToastRunnable on the UI thread.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.prinevia.videodownloader2022.activities.AudioListAdapter;
import com.prinevia.videodownloader2022.activities.FullImageActivity;
import com.prinevia.videodownloader2022.activities.VideoPlayActivity;

import java.io.File;

/**
 * A saved status's buttons: 0 views it (a video in the player, an image full screen), 1 reposts it
 * to WhatsApp, 2 shares it.
 */
public final class FileActionListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    public final File file;
    public final int action;

    /**
     * Builds a listener with action 0, the view button.
     */
    public FileActionListener(AudioListAdapter adapter, Object item, File file) {
        this(adapter, file, item, 0);
    }

    public FileActionListener(AudioListAdapter adapter, File file, Object item, int action) {
        this.adapter = adapter;
        this.file = file;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Context context = adapter.context;
        String path = file.getAbsolutePath();
        // Worked out once from the extension; it picks both the screen to open and the MIME type
        // of the send.
        boolean video = FileClickListener.isVideo(file);
        if (action == 0) {
            context.startActivity(video
                    ? new Intent(context, VideoPlayActivity.class).putExtra("videourl", path)
                    : new Intent(context, FullImageActivity.class).putExtra("imagepath", path));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(video ? "video/*" : "image/*");
        // The authority passed is the package name, so the manifest's provider must declare that
        // authority. getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName(), file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            if (action == 1) {
                intent.setPackage("com.whatsapp");
                context.startActivity(intent);
            } else {
                context.startActivity(Intent.createChooser(intent, null));
            }
        } catch (ActivityNotFoundException e) {
            ((Activity) context).runOnUiThread(new ErrorToastRunnable(adapter, action));
        }
    }
}
