/*
 * Handles a row tap for two kinds of list adapter, cast from the generic adapter field according
 * to mode. Mode 0 expects an AudioListAdapter and an AudioItem; any other mode expects an
 * InstagramFileAdapter and a File. The audio branch removes the row only after a confirmed dialog
 * and a successful delete. The file branch sends a video straight to the player and gathers the
 * tab's images for the pager, passing the start index through a static field.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dialog.AlertBuilder;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AudioListAdapter;
import com.prinevia.videodownloader2022.activities.FullViewArrayActivity;
import com.prinevia.videodownloader2022.activities.VideoPlayActivity;
import media.AudioItem;

import java.io.File;
import java.util.ArrayList;

/**
 * A row tap. Mode 0: an audio row's delete button asks, then deletes the file and its row. Mode 1:
 * a saved file opens, a video in the player and an image in the image pager.
 */
public final class FileClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int position;
    public final int mode;

    public FileClickListener(Object adapter, Object item, int position, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AudioListAdapter audioListAdapter = (AudioListAdapter) adapter;
                File file = new File(((AudioItem) item).second);
                AlertBuilder alertBuilder = new AlertBuilder(audioListAdapter.context);
                alertBuilder.setTitle(R.string.del_tit);
                alertBuilder.setMessage(R.string.are_sure_del);
                alertBuilder.setPositiveButton(R.string.yyy, (dialog, which) -> {
                    // When delete() returns false, the list, the row and the toast are all left
                    // untouched.
                    if (file.delete()) {
                        // Removes by the position captured when the listener was made, so this
                        // relies on the list not having shifted since the row was bound.
                        audioListAdapter.items.remove(position);
                        audioListAdapter.notifyDataSetChanged();
                        new ErrorToastRunnable(audioListAdapter, 5).run();
                    }
                });
                alertBuilder.setNegativeButton(R.string.nn, null);
                alertBuilder.create().show();
                return;
            }
            default: {
                InstagramFileAdapter fileAdapter = (InstagramFileAdapter) adapter;
                Context context = fileAdapter.context;
                File file = (File) item;
                if (isVideo(file)) {
                    context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("videourl", file.getAbsolutePath()));
                    return;
                }
                // The pager shows the tab's images, starting at the tapped one.
                ArrayList<String> images = new ArrayList<>();
                for (Object listed : fileAdapter.files) {
                    if (!isVideo((File) listed)) {
                        // This is an identity comparison, so the tapped file must be the same
                        // object that files holds. For example, files [a.jpg, b.mp4, c.jpg] with c
                        // tapped gives images [a, c] and position 1, since one image was added
                        // before it.
                        if (listed == file) {
                            FullViewArrayActivity.position = images.size();
                        }
                        images.add(((File) listed).getAbsolutePath());
                    }
                }
                context.startActivity(new Intent(context, FullViewArrayActivity.class).putExtra("images", images));
            }
        }
    }

    /** Videos are told from images by their extension, as the adapter's play icon is. */
    public static boolean isVideo(File file) {
        String path = file.getAbsolutePath();
        // The match is case-sensitive, so a name ending in .MP4 counts as an image.
        return path.endsWith(".mp4") || path.endsWith(".webm") || path.endsWith(".mkv");
    }
}
