/*
 * Runs a screen-specific follow-up once the ads SDK reports that its initialization has finished.
 * One class serves seven callers: the constructor stores the caller as an untyped target plus an
 * int type. onInitializationComplete switches on that type, casts the target to the matching
 * screen class and hands it on, with its banner or slider view where one is used. The receiver is
 * either InterstitialAdManager or the screen's own static onAdsInitialized. The pair must be
 * created matched, since a wrong type only fails, with a ClassCastException, when the callback
 * arrives.
 */
package com.prinevia.videodownloader2022.activities;

import android.view.ViewGroup;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.newUi.GalleryActivityNewUi;
import com.prinevia.videodownloader2022.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import com.smarteist.autoimageslider.SliderView;

import app.media2.InterstitialAdManager;
import app.ui3.ExtraFeaturesFragment;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {

    /**
     * Selects the branch: 0 to 5 each name one screen, and every other value, negative ones
     * included, falls to the default branch for DownloadMainFragment.
     */
    public final int type;
    /**
     * The screen the callback acts on, held as Object so one class can serve activities and
     * fragments alike.
     */
    public final Object target;

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (type) {
            case 0:
                GalleryActivity galleryActivity = (GalleryActivity) target;
                InterstitialAdManager.showBanner(galleryActivity, (SliderView) galleryActivity.binding.slider);
                return;
            case 1:
                InstagramFollowersList instagramFollowersList = (InstagramFollowersList) target;
                InterstitialAdManager.showAd(instagramFollowersList, (SliderView) instagramFollowersList.binding.slider);
                return;
            case 2:
                // Only the two static onAdsInitialized branches receive the initialization status;
                // the other branches ignore it.
                MainActivity.onAdsInitialized((MainActivity) target, initializationStatus);
                return;
            case 3:
                GalleryActivityNewUi galleryActivityNewUi = (GalleryActivityNewUi) target;
                InterstitialAdManager.showBanner(galleryActivityNewUi, (ViewGroup) galleryActivityNewUi.findViewById(R.id.banner_container));
                return;
            case 4:
                ExtraFeaturesFragment extraFeaturesFragment = (ExtraFeaturesFragment) target;
                // requireActivity throws if the fragment is no longer attached to an activity when
                // initialization completes.
                InterstitialAdManager.loadAd(extraFeaturesFragment.requireActivity());
                return;
            case 5:
                MainActivityLivewallpaper mainActivityLivewallpaper = (MainActivityLivewallpaper) target;
                InterstitialAdManager.showAd(mainActivityLivewallpaper, mainActivityLivewallpaper.binding.adContainer);
                return;
            default:
                DownloadMainFragment.onAdsInitialized((DownloadMainFragment) target, initializationStatus);
                return;
        }
    }

    /**
     * Arguments come target first and type second, the reverse of the field order.
     */
    public AdInitCompleteListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
