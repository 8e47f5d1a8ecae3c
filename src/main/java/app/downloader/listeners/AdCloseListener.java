package app.downloader.listeners;

import app.ui3.ExtraFeaturesFragment;

/**
 * Told when an interstitial shown over the extra features closes; its steps come with that job.
 */
public final class AdCloseListener {
    public final ExtraFeaturesFragment fragment;
    public final int kind;

    public AdCloseListener(ExtraFeaturesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
