/*
 * Keeps an ad view's visibility in step with its load result: a loaded ad makes the view visible,
 * a failed load removes it from layout, and the other callbacks only pass through to AdListener.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerWrapper extends AdListener {

    public final int variant;
    /**
     * The view whose visibility the load callbacks switch; it is set once at construction.
     */
    public final AdView container;

    public AdListenerWrapper(final AdView container, final int variant) {
        super();
        this.variant = variant;
        this.container = container;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        try {
            // GONE rather than INVISIBLE, so the empty ad slot takes no space in the layout.
            container.setVisibility(View.GONE);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        try {
            container.setVisibility(View.VISIBLE);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }
}
