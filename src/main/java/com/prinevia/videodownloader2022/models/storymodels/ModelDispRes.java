package com.prinevia.videodownloader2022.models.storymodels;

/**
 * One size of a photo; the list runs from the smallest to the largest.
 */
public class ModelDispRes {
    private String src;

    /**
     * Callers that want the largest size take the last entry of the list.
     */
    public String getSrc() {
        return src;
    }
}
