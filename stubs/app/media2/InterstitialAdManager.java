// Stand-in for the app's ad helper over Google Mobile Ads (not served; ads are not rebuilt): every load reports no fill.
package app.media2;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.downloader.listeners.AdCloseListener;

public class InterstitialAdManager {

    /** The ad unit ids fetched for this run; none are fetched here. */
    public static String loadIds;
    /** The loaded interstitial; no ad fills, so it stays null. */
    public static Object interstitialAd;
    /** The loaded rewarded ad; no ad fills, so it stays null. */
    public static RewardedAd rewardedAd;
    /** How many ads were asked to show in this process; none was filled. */
    public static int requests;

    /** No banner is filled: the container stays empty. */
    public static void showBanner(Activity activity, ViewGroup container) {
        requests++;
    }

    /** No ad is filled: the container stays empty. */
    public static void showAd(Activity activity, ViewGroup container) {
        requests++;
    }

    /** No interstitial was loaded, so the show fails and the callback is told so. */
    public static void showAd(Activity activity, FullScreenContentCallback callback) {
        requests++;
        callback.onAdFailedToShowFullScreenContent(new AdError(3, "The ad wasn't ready yet."));
    }

    /** No interstitial was loaded, so nothing shows over the screen. */
    public static void show(Activity activity, AdCloseListener listener) {
        requests++;
    }

    /** No interstitial is filled, so none is kept to show. */
    public static void loadAd(Activity activity) {
    }
}
