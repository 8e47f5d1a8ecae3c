package app.listener;

import com.prinevia.videodownloader2022.models.storymodels.ModelUsrTray;

/**
 * Told which user of the story tray was tapped.
 */
public interface StoryTrayListener {
    /**
     * Both the position and the tray are passed, so the listener does not have to look the row up.
     */
    void onclickUserStoryListeItem(int position, ModelUsrTray tray);
}
