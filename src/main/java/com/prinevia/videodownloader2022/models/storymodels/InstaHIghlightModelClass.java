package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A user's highlights tray reply: {@code {"tray":[...]}}, one entry a highlight.
 */
public class InstaHIghlightModelClass {
    @SerializedName("tray")
    private ArrayList<ModelHighlightsUsrTray> highlightsTray;

    public ArrayList<ModelHighlightsUsrTray> getHighlightsTray() {
        return highlightsTray;
    }
}
