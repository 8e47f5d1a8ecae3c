/*
 * Forwards the Mobile Ads SDK initialization-complete event to one of three static handlers on
 * MainActivityNewUi, passing along the activity captured at construction. Because kind is final, a
 * given listener instance keeps routing to the same handler.
 */
package app.downloader.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

/**
 * Ads initialization listener for MainActivityNewUi; the kind picks the handler.
 */
public final class AdInitializationListener implements OnInitializationCompleteListener {
    public final int kind;
    public final MainActivityNewUi ui;

    public AdInitializationListener(MainActivityNewUi ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Kinds 0 and 1 pick their own handlers; any other value, including negatives, falls
        // through to onAdsInitC.
        switch (kind) {
            case 0:
                MainActivityNewUi.onAdsInitA(ui, initializationStatus);
                break;
            case 1:
                MainActivityNewUi.onAdsInitB(ui, initializationStatus);
                break;
            default:
                MainActivityNewUi.onAdsInitC(ui, initializationStatus);
                break;
        }
    }
}
