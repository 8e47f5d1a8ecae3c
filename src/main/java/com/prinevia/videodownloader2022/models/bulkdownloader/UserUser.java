package com.prinevia.videodownloader2022.models.bulkdownloader;

import com.google.gson.annotations.SerializedName;

/**
 * An Instagram user found by the bulk downloader's search.
 */
public class UserUser {
    public String pk;
    public String username;
    /**
     * Only this field is renamed; the others must keep their JSON key names.
     */
    @SerializedName("full_name")
    public String fullName;
    public String profile_pic_url;
    public boolean is_verified;
    public boolean is_private;
}
