// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served; ads are not rebuilt).
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
