package com.prinevia.videodownloader2022.models.bulkdownloader;

/**
 * An Instagram user found by the bulk downloader's search.
 */
public class UserUser {
    public String pk;
    public String username;
    public String fullName;
    public String profile_pic_url;
    public boolean is_verified;
    public boolean is_private;
}
