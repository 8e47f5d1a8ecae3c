// Stand-in for the app's ad helper over Google Mobile Ads (not served; ads are not rebuilt): every load reports no fill.
package app.media2;

import android.app.Activity;
import android.view.ViewGroup;

public class InterstitialAdManager {

    /** No banner is filled: the container stays empty. */
    public static void showBanner(Activity activity, ViewGroup container) {
    }

    /** No ad is filled: the container stays empty. */
    public static void showAd(Activity activity, ViewGroup container) {
    }

    /** No interstitial is filled, so none is kept to show. */
    public static void loadAd(Activity activity) {
    }
}
