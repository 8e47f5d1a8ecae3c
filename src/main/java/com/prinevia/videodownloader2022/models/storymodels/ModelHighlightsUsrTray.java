package com.prinevia.videodownloader2022.models.storymodels;

/**
 * One highlight of a user's highlights tray ({@code tray[]}): its id, owner, item count and cover.
 */
public class ModelHighlightsUsrTray {
    private String id;
    private int media_count;
    private ModelUser user;
    /**
     * Typed Object because the cover is read as a raw map, not a model class, so callers must cast
     * and look up keys themselves.
     */
    private Object cover_media;

    /** The highlight's reel id ({@code highlight:N}). */
    public String getId() {
        return id;
    }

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
