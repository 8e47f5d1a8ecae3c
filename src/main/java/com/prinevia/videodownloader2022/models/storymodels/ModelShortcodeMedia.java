package com.prinevia.videodownloader2022.models.storymodels;

import java.util.List;

/**
 * One media item: the post itself, or one child of a carousel ({@code edges[].node}).
 */
public class ModelShortcodeMedia {
    private boolean is_video;
    private String video_url;
    /**
     * The sizes run from smallest to largest, so the last entry is the full photo.
     */
    private List<ModelDispRes> display_resources;
    private ModelOwner owner;
    /**
     * Each child is itself a ModelShortcodeMedia, so carousels are read with the same type.
     */
    private ModelGetEdgetoNode edge_sidecar_to_children;

    public boolean isIs_video() {
        return is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<ModelDispRes> getDisplay_resources() {
        return display_resources;
    }

    public ModelOwner getOwner() {
        return owner;
    }

    /** The carousel's children, or null for a single photo or video. */
    public ModelGetEdgetoNode getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }
}
