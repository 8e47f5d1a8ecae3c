package com.prinevia.videodownloader2022.models.storymodels;

import java.util.ArrayList;

/**
 * The story tray reply: {@code {"tray":[...]}}, one entry a followed user with stories.
 */
public class InstaStoryModelClass {
    private ArrayList<ModelUsrTray> tray;

    public ArrayList<ModelUsrTray> getTray() {
        return tray;
    }
}
