// Stand-in for Google Mobile Ads' InitializationStatus (not served; ads are not rebuilt): carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
