package com.prinevia.videodownloader2022.models.storymodels;

/**
 * One highlight of a user's highlights tray ({@code tray[]}): its owner, item count and cover.
 */
public class ModelHighlightsUsrTray {
    private int media_count;
    private ModelUser user;
    private Object cover_media;

    public int getMedia_count() {
        return media_count;
    }

    public ModelUser getUser() {
        return user;
    }

    /** The cover's JSON object as Gson reads it into a map, or null. */
    public Object getCoverMedia() {
        return cover_media;
    }
}
