package com.prinevia.videodownloader2022.extraFeatures.videolivewallpaper;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The live wallpaper screen; its screen comes with its own job. Holds the ad slot.
 */
public class MainActivityLivewallpaper extends AppCompatActivity {
    public Binding binding;

    public static final class Binding {
        public ViewGroup adContainer;
    }
}
