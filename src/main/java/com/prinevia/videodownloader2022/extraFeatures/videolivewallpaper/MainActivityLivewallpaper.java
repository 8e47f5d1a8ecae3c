/*
 * Builds the live wallpaper screen. Its button starts the system's live wallpaper chooser, and the
 * mobile ads SDK is initialized with an AdInitCompleteListener in mode 5, which handles the SDK
 * being ready.
 */
package com.prinevia.videodownloader2022.extraFeatures.videolivewallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AdInitCompleteListener;

import app.download.dispatch.DownloadActivity;

/**
 * The live wallpaper screen: its button opens the system's live wallpaper chooser; below it, the
 * ad slot.
 */
public class MainActivityLivewallpaper extends DownloadActivity {
    public Binding binding;

    /** The screen's views. */
    public static final class Binding {
        public ViewGroup adContainer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_wallpaper);
        binding = new Binding();
        binding.adContainer = findViewById(R.id.adContainer);
        // The intent is implicit, so the system picks whichever app handles the live wallpaper
        // chooser action.
        findViewById(R.id.chooseWallpaper).setOnClickListener(v -> startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)));
        // Initialization starts only after the layout and adContainer are bound, so the screen is
        // built before any ads callback can arrive.
        MobileAds.initialize(this, new AdInitCompleteListener(this, 5));
    }
}
