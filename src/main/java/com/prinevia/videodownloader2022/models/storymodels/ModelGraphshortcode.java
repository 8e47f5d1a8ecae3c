package com.prinevia.videodownloader2022.models.storymodels;

/**
 * The {@code graphql} object of a post, holding its media.
 */
public class ModelGraphshortcode {
    /**
     * The name must match the JSON key shortcode_media for it to be filled.
     */
    private ModelShortcodeMedia shortcode_media;

    public ModelShortcodeMedia getShortcode_media() {
        return shortcode_media;
    }
}
