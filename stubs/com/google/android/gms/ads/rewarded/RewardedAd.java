// Stand-in for Google Mobile Ads' RewardedAd (not served; ads are not rebuilt): never loaded, as no ad fills.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class RewardedAd {
    public FullScreenContentCallback callback;

    /** No ad fills: the callback is told the load failed. */
    public static void load(Context context, RewardedAdLoadCallback loadCallback) {
        // Fails before load returns, unlike the real asynchronous load.
        loadCallback.onAdFailedToLoad(LoadAdError.noFill());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
