/*
 * On a long press, opens a three-choice dialog for one file row, built from the adapter's context.
 * Video rows offer watch, delete and share, and image rows offer view, delete and share. A video
 * choice goes to a DialogActionListener with the file and position, and an image choice goes to an
 * ImageDialogActionListener with the position only. Row kind, file and position are fixed when the
 * listener is built, so it must be created while its row is bound.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.prinevia.videodownloader2022.R;

import app.dialog.AlertBuilder;

import java.io.File;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final InstagramFileAdapter adapter;
    public final File file;
    /**
     * Adapter position at bind time, handed to the dialog listener as the row to act on.
     */
    public final int position;
    public final boolean isVideo;

    public FileLongClickListener(InstagramFileAdapter instagramFileAdapter, File file, int position) {
        this.adapter = instagramFileAdapter;
        this.file = file;
        this.position = position;
        // The pressed row's kind, as the adapter holds it while this row is bound.
        this.isVideo = instagramFileAdapter.isVideo;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        InstagramFileAdapter instagramFileAdapter = this.adapter;
        final boolean isVideo = this.isVideo;
        final int position = this.position;
        Context context = instagramFileAdapter.context;
        if (isVideo) {
            final String[] options = {context.getString(R.string.watch_arr), context.getString(R.string.del_arr), context.getString(R.string.share_arr)};
            AlertBuilder builder = new AlertBuilder(context);
            builder.setTitle(R.string.choose);
            final File file = this.file;
            // The same labels shown in the dialog are passed to the listener along with the file.
            builder.setItems(options, new DialogActionListener(instagramFileAdapter, options, file, position));
            builder.show();
        } else {
            final String[] imageOptions = {context.getString(R.string.viewimage), context.getString(R.string.del_arr), context.getString(R.string.share_arr)};
            AlertBuilder builder2 = new AlertBuilder(context);
            builder2.setTitle(R.string.choose);
            // Image rows pass no File, only the position, so the image listener has to find the
            // item through the adapter.
            builder2.setItems(imageOptions, new ImageDialogActionListener(instagramFileAdapter, imageOptions, position, 1));
            builder2.show();
        }
        // The long press is consumed, so the row's tap does not also fire.
        return true;
    }
}
