package com.prinevia.videodownloader2022.models.storymodels;

/**
 * The account of a story or highlight tray: its id, user name, full name and profile picture.
 */
public class ModelUser extends ModelOwner {
    /**
     * The username comes from ModelOwner, so this type adds only the id, full name and picture.
     */
    private String pk;
    private String full_name;
    private String profile_pic_url;

    public String getPk() {
        return pk;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }
}
