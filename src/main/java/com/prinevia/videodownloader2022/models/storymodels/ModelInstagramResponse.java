package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * A post's JSON as Instagram sends it: {@code {"graphql":{"shortcode_media":{...}}}}.
 */
public class ModelInstagramResponse {
    /**
     * This is null when the reply has no graphql key, so check it before reading the media.
     */
    @SerializedName("graphql")
    private ModelGraphshortcode modelGraphshortcode;

    public ModelGraphshortcode getModelGraphshortcode() {
        return modelGraphshortcode;
    }
}
