package com.prinevia.videodownloader2022.models.storymodels;

/**
 * The account that posted the media.
 */
public class ModelOwner {
    /**
     * ModelUser extends this type, so this username field is shared by both.
     */
    private String username;

    public String getUsername() {
        return username;
    }
}
