/*
 * Opens the story's popup menu on a long press.
 */
package app.videolist;

import android.view.View;

import app.util2.FbStory;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final FbStoriesAdapter host;
    public final FbStory entry;

    public ItemLongClickListener(FbStoriesAdapter host, FbStory entry) {
        this.host = host;
        this.entry = entry;
    }

    @Override
    public final boolean onLongClick(View view) {
        host.showPopupMenu(entry, view);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

}
