/*
 * Handles a row click in one of three adapters, picked by mode: it either opens a delete
 * confirmation or reports the row's model to the adapter's listener. Only the adapter and position
 * are stored, and the item is looked up in the adapter's list when the click happens, so the index
 * refers to whatever list the adapter holds then.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.dialog.AlertBuilder;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AudioListAdapter;
import com.prinevia.videodownloader2022.activities.CancelClickListener;
import com.prinevia.videodownloader2022.models.storymodels.ModelHighlightsUsrTray;
import com.prinevia.videodownloader2022.models.storymodels.ModelUsrTray;

import java.io.File;
import java.util.ArrayList;

import media.StatusFileItem;

public final class ItemClickListener implements View.OnClickListener {
    // 0: delete prompt in AudioListAdapter, 1: HighlightsUsersAdapter row, otherwise: StoryUsersAdapter row
    public final int mode;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        ModelUsrTray modelUsrTray;
        switch (mode) {
            case 0:
                AudioListAdapter audioListAdapter = (AudioListAdapter) adapter;
                // The item's label serves as the file path, both for the File and for the later
                // media scan.
                String path = ((StatusFileItem) ((ArrayList) audioListAdapter.items).get(position)).label;
                File file = new File(path);
                AlertBuilder alertBuilder = new AlertBuilder((Activity) audioListAdapter.context);
                alertBuilder.setTitle(R.string.del_tit);
                alertBuilder.setMessage(R.string.are_sure_del);
                // The dialog can be cancelled; its positive button carries the file, position and
                // path to DialogActionListener in delete mode.
                alertBuilder.params.cancelable = true;
                alertBuilder.setPositiveButton(R.string.yyy, new DialogActionListener(audioListAdapter, file, position, path));
                alertBuilder.setNegativeButton(R.string.nn, new CancelClickListener(12));
                alertBuilder.create().show();
                return;
            case 1:
                HighlightsUsersAdapter highlightsUsersAdapter = (HighlightsUsersAdapter) adapter;
                highlightsUsersAdapter.getClass();
                System.out.println("response1122ff334455:   workingggg");
                ModelHighlightsUsrTray modelHighlightsUsrTray = (ModelHighlightsUsrTray) highlightsUsersAdapter.items.get(position);
                // The listener receives both the position and the model, read from items rather
                // than originalItems.
                highlightsUsersAdapter.listener.onclickUserHighlightsListItem(position, modelHighlightsUsrTray);
                return;
            default:
                // StoryUsersAdapter binds with mode 2, which lands in this branch.
                StoryUsersAdapter storyUsersAdapter = (StoryUsersAdapter) adapter;
                storyUsersAdapter.getClass();
                System.out.println("response1122ff334455:   workingggg");
                modelUsrTray = (ModelUsrTray) storyUsersAdapter.items.get(position);
                storyUsersAdapter.listener.onclickUserStoryListeItem(position, modelUsrTray);
                return;
        }
    }

    /**
     * The adapter's class must match the mode, because onClick casts it without checking.
     */
    public ItemClickListener(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
}
