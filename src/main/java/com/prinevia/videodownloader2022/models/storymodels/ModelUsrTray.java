package com.prinevia.videodownloader2022.models.storymodels;

/**
 * One user's entry in the story tray ({@code tray[]}): the account and how many stories it has.
 */
public class ModelUsrTray {
    private int media_count;
    private ModelUser user;
    private ModelUser owner;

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
}
