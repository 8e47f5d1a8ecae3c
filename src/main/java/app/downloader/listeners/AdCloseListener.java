package app.downloader.listeners;

import app.ui3.ExtraFeaturesFragment;

/**
 * Handed to the interstitial shown over the extra features; the feature has opened before the ad,
 * so its close asks for nothing (and under the ads stand-in no ad shows).
 */
public final class AdCloseListener {
    public final ExtraFeaturesFragment fragment;
    public final int kind;

    /**
     * This holds the fragment and kind only, and nothing here acts on the close.
     */
    public AdCloseListener(ExtraFeaturesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
