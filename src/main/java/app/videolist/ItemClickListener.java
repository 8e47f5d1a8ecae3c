/*
 * Sends a click on a story row to one of three FbStoriesAdapter actions, chosen by the action code
 * fixed at construction, and passes along the story the listener was built for.
 */
package app.videolist;

import android.view.View;

import app.util2.FbStory;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final FbStoriesAdapter owner;
    public final FbStory entry;

    public ItemClickListener(FbStoriesAdapter owner, FbStory entry, int action) {
        this.action = action;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                this.owner.openFile(this.entry);
                break;
            case 1:
                this.owner.showPopupMenu(this.entry, view);
                break;
            // Any code other than 0 or 1 downloads the story.
            default:
                this.owner.download(entry);
                break;
        }
    }
}
