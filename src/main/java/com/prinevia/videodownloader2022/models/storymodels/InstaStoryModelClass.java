package com.prinevia.videodownloader2022.models.storymodels;

import java.util.ArrayList;

/**
 * Instagram's reply to the story tray ({@code tray[]}: one entry per user with stories) and to a
 * reel's media ({@code reels_media[]}: the reels asked for, each with its items).
 */
public class InstaStoryModelClass {
    private ArrayList<ModelUsrTray> tray;
    /**
     * Each reply fills the list it carries, and a list whose key is absent stays null.
     */
    private ArrayList<ModelUsrTray> reels_media;

    public ArrayList<ModelUsrTray> getTray() {
        return tray;
    }

    public ArrayList<ModelUsrTray> getReels_media() {
        return reels_media;
    }
}
