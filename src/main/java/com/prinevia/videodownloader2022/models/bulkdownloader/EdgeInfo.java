package com.prinevia.videodownloader2022.models.bulkdownloader;

/**
 * One media edge ({@code {"node": {...}}}): whether it is a video, its thumbnail, and the full
 * photo and video addresses.
 */
public class EdgeInfo {
    /**
     * The field names match the JSON keys, so renaming any of them stops it being filled.
     */
    private Node node;

    public Node getNode() {
        return node;
    }

    public static class Node {
        /**
         * These names keep the JSON's snake_case keys, and the getters follow them.
         */
        private boolean is_video;
        private String thumbnail_src;
        private String display_url;
        /**
         * display_url is the full-size photo, and thumbnail_src is the small preview.
         */
        private String video_url;

        public boolean getIs_video() {
            return is_video;
        }

        public String getThumbnail_src() {
            return thumbnail_src;
        }

        public String getDisplay_url() {
            return display_url;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
