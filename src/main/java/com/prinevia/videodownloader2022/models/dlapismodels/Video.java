package com.prinevia.videodownloader2022.models.dlapismodels;

/**
 * A video that the media API found: its link, file extension and title.
 */
public class Video {
    private String url;
    private String ext;
    private String title;

    /**
     * All three values are stored as given, with no check, and the getters return them unchanged.
     */
    public Video(String url, String ext, String title) {
        this.url = url;
        this.ext = ext;
        this.title = title;
    }

    public String getURL() {
        return url;
    }

    public String getEXT() {
        return ext;
    }

    public String getTitle() {
        return title;
    }
}
