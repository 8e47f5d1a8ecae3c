package app.listener;

import com.prinevia.videodownloader2022.models.storymodels.ModelHighlightsUsrTray;

/**
 * Told which highlight of the highlights tray was tapped.
 */
public interface HighlightListener {
    /**
     * Both the position and the tray are passed, so the listener does not have to look the row up.
     */
    void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray tray);
}
