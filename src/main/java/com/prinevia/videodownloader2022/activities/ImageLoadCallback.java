package com.prinevia.videodownloader2022.activities;

import android.view.View;

/**
 * Takes the bitmap loaded for an image screen; DispatchTask kind 12 shows it on the screen's ivContent.
 */
public final class ImageLoadCallback {
    public final Host host;

    /**
     * Only the host is kept. Its binding is read through it later, so it must be set before the
     * bitmap arrives.
     */
    public ImageLoadCallback(Host host) {
        this.host = host;
    }

    /** The image screen, as far as this callback reads it. */
    public static class Host {
        public Binding binding;
    }

    /** The screen's view binding: the zoomable view that shows the image. */
    public static class Binding {
        public View ivContent;
    }
}
