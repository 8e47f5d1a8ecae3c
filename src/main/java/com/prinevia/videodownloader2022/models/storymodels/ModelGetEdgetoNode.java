/*
 * Gson fills modelEdNodes from the JSON key edges, so each list entry wraps the node of one
 * carousel child.
 */
package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A carousel's {@code edge_sidecar_to_children}: its {@code edges}.
 */
public class ModelGetEdgetoNode {
    @SerializedName("edges")
    private List<ModelEdNode> modelEdNodes;

    public List<ModelEdNode> getModelEdNodes() {
        return modelEdNodes;
    }
}
