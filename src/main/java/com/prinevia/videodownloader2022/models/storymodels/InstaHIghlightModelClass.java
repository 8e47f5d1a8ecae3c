package com.prinevia.videodownloader2022.models.storymodels;

import java.util.ArrayList;

/**
 * Instagram's reply to the highlights tray: {@code tray[]}, one entry per highlight.
 */
public class InstaHIghlightModelClass {
    private ArrayList<ModelHighlightsUsrTray> tray;

    /**
     * This returns the held list itself, and it is null when the reply has no tray key.
     */
    public ArrayList<ModelHighlightsUsrTray> getHighlightsTray() {
        return tray;
    }
}
