// Stand-in for Google Mobile Ads' LoadAdError (not served; ads are not rebuilt): why a load gave no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The error every load reports here: no ad to fill the slot. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
