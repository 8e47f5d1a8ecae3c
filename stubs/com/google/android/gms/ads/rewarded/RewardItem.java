// Stand-in for Google Mobile Ads' RewardItem (not served; ads are not rebuilt): what a watched ad earns.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
