/*
 * Acts on the item picked in a saved image's long-press menu, reading the File from adapter.files
 * at the row's position when the choice is made. Choice 0 opens FullImageActivity. Choice 1 shows
 * a second dialog whose confirm button is a FileDeleteListener carrying the adapter, position and
 * kind. Any other choice shares the image as a FileProvider URI through a chooser.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.content.FileProvider;

import app.dialog.AlertBuilder;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.FullImageActivity;

import java.io.File;

/**
 * The long-press menu of a saved image: view it, delete it after a confirmation, or share it.
 */
public final class ImageDialogActionListener implements DialogInterface.OnClickListener {
    public final InstagramFileAdapter adapter;
    public final String[] options;
    public final int position;
    public final int kind;

    public ImageDialogActionListener(InstagramFileAdapter adapter, String[] options, int position, int kind) {
        this.adapter = adapter;
        this.options = options;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The menu closes before any screen or second dialog opens.
        dialogInterface.dismiss();
        Context context = adapter.context;
        File file = (File) adapter.files.get(position);
        if (which == 0) {
            context.startActivity(new Intent(context, FullImageActivity.class).putExtra("imagepath", file.getAbsolutePath()));
        } else if (which == 1) {
            AlertBuilder alertBuilder = new AlertBuilder(context);
            // options[1], the menu's delete label, is reused as both the confirm dialog's title
            // and its button, so options needs at least two entries.
            alertBuilder.params.title = options[1];
            alertBuilder.params.message = context.getString(R.string.delete_confirm);
            alertBuilder.setPositiveText(options[1], new FileDeleteListener(adapter, position, kind));
            alertBuilder.setNegativeText(context.getString(R.string.cancel_option), null);
            alertBuilder.show();
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName(), file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_arr)));
        }
    }
}
