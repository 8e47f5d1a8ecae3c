package com.prinevia.videodownloader2022.models.storymodels;

import com.prinevia.videodownloader2022.models.bulkdownloader.EdgeInfo;

import java.util.ArrayList;

/**
 * One user's entry in the story tray ({@code tray[]}): the account and how many stories it has;
 * a reel's reply ({@code reels_media[]}) also holds the stories themselves.
 */
public class ModelUsrTray {
    private int media_count;
    private ModelUser user;
    /**
     * Read owner when user is null, because a tray fills only one of the two.
     */
    private ModelUser owner;
    /**
     * Only reels_media entries carry stories here; story tray entries give just the account and
     * count.
     */
    private ArrayList<EdgeInfo> items;

    public int getMedia_count() {
        return media_count;
    }

    public ModelUser getUser() {
        return user;
    }

    /** The account under the name some trays use instead of {@code user}. */
    public ModelUser getOwner() {
        return owner;
    }

    public ArrayList<EdgeInfo> getItems() {
        return items;
    }
}
