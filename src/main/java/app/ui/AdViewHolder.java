/*
 * Wraps an ads-library AdView as a list row holder by handing it to the shared ad holder base
 * class.
 */
package app.ui;

import com.google.android.gms.ads.AdView;
import com.prinevia.videodownloader2022.R;

import app.ads.AdBaseHolder;

public final class AdViewHolder extends AdBaseHolder {
    public AdViewHolder(AdView adView) {
        super(adView);
        if (!(adView instanceof AdView)) {
            AdView nestedAdView = (AdView) adView.findViewById(R.id.adView);
        }
    }
}
