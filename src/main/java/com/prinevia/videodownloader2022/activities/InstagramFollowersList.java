package com.prinevia.videodownloader2022.activities;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.prinevia.videodownloader2022.R;

import app.download.dispatch.DownloadActivity;
import me.ibrahimsn.lib.SmoothBottomBar;
import ui.binding.ActivityGalleryBinding;

/**
 * The Instagram followers screen: a pager of the followed accounts (LoginFragment) and the
 * followers (FeedFragment), a bottom bar that follows it, and the ad slot.
 */
public class InstagramFollowersList extends DownloadActivity {
    public ActivityGalleryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityGalleryBinding(getLayoutInflater().inflate(R.layout.activity_instagram_followers, null, false));
        setContentView(binding.root);
        ViewPager pager = binding.viewPager;
        pager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), 2, 1));
        pager.addOnPageChangeListener(new BottomBarPageListener(this, 2));
        ((SmoothBottomBar) binding.bottomBar).setOnItemSelectedListener(pager::setCurrentItem);
        // Unlike MainActivity, this screen starts the ad SDK without checking for a subscription.
        MobileAds.initialize(this, new AdInitCompleteListener(this, 1));
    }
}
