/*
 * Takes the result of a rewarded ad load and records it in one of two places chosen by kind: kind
 * 0 writes the mRewardedAd field of the MainActivityNewUi held in target, and any other kind
 * writes the static InterstitialAdManager.rewardedAd. Because target is typed as Object, the
 * caller must pass an object that matches the kind, or the casts throw ClassCastException.
 */
package app.downloader.listeners;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

import app.media2.InterstitialAdManager;

/**
 * Rewarded ad load callback; kind 0 stores the ad in a MainActivityNewUi, otherwise in InterstitialAdManager.
 */
public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final int kind;
    public final Object target;

    public RewardedAdLoadListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                // On a failed load the stored reference is reset to null, so no earlier ad stays
                // recorded.
                Log.d("ContentValues", loadAdError.getMessage());
                ((MainActivityNewUi) target).mRewardedAd = null;
                break;
            default:
                Log.d("TAG", loadAdError.getMessage());
                InterstitialAdManager.rewardedAd = null;
                break;
        }

    }

    public final void storeRewardedAd(RewardedAd rewardedAd) {
        switch (kind) {
            case 0:
                ((MainActivityNewUi) target).mRewardedAd = rewardedAd;
                break;
            default:
                InterstitialAdManager.rewardedAd = rewardedAd;
                Log.d("TAG", "Ad was loaded.");
                // For kinds other than 0, target also serves as the full-screen content callback,
                // so it must implement FullScreenContentCallback; it is attached as soon as the ad
                // is stored.
                InterstitialAdManager.rewardedAd.setFullScreenContentCallback((FullScreenContentCallback) target);
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object rewardedAd) {
        switch (kind) {
            case 0:
                storeRewardedAd((RewardedAd) rewardedAd);
                break;
            default:
                storeRewardedAd((RewardedAd) rewardedAd);
                break;
        }
    }
}
