/*
 * Handles the choices in a story's popup menu. Delete removes the file and its row, download and
 * view hand off to FbStoriesAdapter, and share sends the file through a chooser. Every known item
 * id returns true and unknown ids return false.
 */
package app.videolist;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.util2.FbStory;

import com.prinevia.videodownloader2022.R;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FbStoriesAdapter owner;
    public final FbStory entry;

    public MenuItemClickListener(FbStoriesAdapter owner, FbStory entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        FbStory entry = this.entry;

        boolean handled = false;
        Activity activity = owner.activity;

        switch (itemId) {
            case R.id.delete:

                    // A file that cannot be removed and is still there keeps its row, and no toast
                    // is shown.
                    String path =  entry.getPath();
                    // A failed delete of a file that is already missing still falls through, so
                    // its row is removed as well.
                    if (!new File(path).delete() && new File(path).exists()) {
                        return true;
                    }

                    // Posted to the UI thread; code 2 selects the deletion toast in ToastRunnable.
                    activity.runOnUiThread(new ToastRunnable(owner,2));


                    List list = owner.items;
                    // The position is read before removal because notifyItemRemoved needs the
                    // index the row had while it was still in the list.
                    int index = list.indexOf(entry);
                    list.remove(entry);
                    owner.adapter.notifyItemRemoved(index);
                    handled = true;
                    break;
            case R.id.download:
                owner.download(entry);
                handled = true;
                break;
            case R.id.share:
                String path2 = entry.getPath();
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity, "com.prinevia.videodownloader2022", new File(path2));

                // The match ignores case and finds the text anywhere in the path; for example,
                // /x/a.JPG.tmp counts as an image. A path with neither .jpg nor .mp4 sends nothing
                // but is still reported as handled.
                if (path2.toLowerCase().contains(".jpg")){

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {

                        Intent shareIntent = Intent.createChooser(intent, "Share Image using");
                        // setFlags replaces the chooser's flags with only the read grant, so the
                        // chosen app can open the content URI.
                        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(shareIntent);

                    } catch (ActivityNotFoundException ex) {
                        // Raised only when no activity accepts the chooser intent.
                        activity.runOnUiThread(new ToastRunnable(owner,0));
                    }
                } else if (path2.toLowerCase().contains(".mp4")){

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {

                        Intent shareIntent = Intent.createChooser(intent, "Share Video using");
                        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(shareIntent);

                    } catch (ActivityNotFoundException ex) {
                        activity.runOnUiThread(new ToastRunnable(owner,1));
                    }
                }
                handled = true;
                break;

            case R.id.view:
                owner.openFile(entry);
                handled = true;
                break;
            // Returning false lets other handlers process ids this menu does not know.
            default:
                break;
        }

        return handled;
    }
}
