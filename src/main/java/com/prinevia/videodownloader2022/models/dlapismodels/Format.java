package com.prinevia.videodownloader2022.models.dlapismodels;

/**
 * One quality of a video that the media API found: its link and file extension.
 */
public class Format {
    private String url;
    private String ext;

    /**
     * Both values are stored as given, with no check for null or form.
     */
    public Format(String url, String ext) {
        this.url = url;
        this.ext = ext;
    }

    public String getURL() {
        return url;
    }

    public String getEXT() {
        return ext;
    }
}
