package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * One edge of a carousel, holding a child's {@code node}.
 */
public class ModelEdNode {
    /**
     * A child node reuses the post type, so it carries its own is_video and video_url.
     */
    @SerializedName("node")
    private ModelShortcodeMedia modelNode;

    public ModelShortcodeMedia getModelNode() {
        return modelNode;
    }
}
