/*
 * Sets up the gallery both for this screen and for GalleryActivityNewUi, which runs this same
 * onCreate. The newUi flag picks the pager adapter, the switch listener's kind and the opening
 * tab. The isBio switch starts from the shared prefs, and its listener receives those prefs. The
 * pager and the bottom bar follow each other through the page listener and the item-selected
 * listener.
 */
package com.prinevia.videodownloader2022.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.download.dispatch.DownloadActivity;
import app.downloader.listeners.TabPagerAdapter;
import com.prinevia.videodownloader2022.activities.newUi.GalleryActivityNewUi;
import me.ibrahimsn.lib.SmoothBottomBar;
import ui.binding.ActivityGalleryBinding;

/**
 * The gallery: four tabs (saved files, statuses, story files, audio) with a bottom bar, and the
 * "isBio" switch.
 */
public class GalleryActivity extends DownloadActivity {
    /** The tab that the gallery opens at. */
    public static int DEFAULT_POSITION = 0;
    public ActivityGalleryBinding binding;
    public boolean isBio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // True only when this onCreate runs for the GalleryActivityNewUi subclass.
        boolean newUi = this instanceof GalleryActivityNewUi;
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // This is the same prefs file that holds the saved Instagram session.
        SharedPreferences prefs = getSharedPreferences("Allvideodownloaderinstaprefs", MODE_PRIVATE);
        isBio = prefs.getBoolean("isBio", false);
        binding.bioSwitch.setChecked(isBio);
        binding.bioSwitch.setOnCheckedChangeListener(new BioSwitchListener(this, binding.bioSwitch, prefs, newUi ? 1 : 0));
        ViewPager pager = binding.viewPager;
        // With four tabs, a limit of three keeps every tab's fragment alive once it has been made.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(newUi ? new TabPagerAdapter(getSupportFragmentManager(), 4) : new PagerFragmentAdapter(getSupportFragmentManager(), 4, 0));
        pager.addOnPageChangeListener(new BottomBarPageListener(this, 1));
        ((SmoothBottomBar) binding.bottomBar).setOnItemSelectedListener(pager::setCurrentItem);
        // Each class reads its own DEFAULT_POSITION. ViewPager clamps a value outside 0–3 to the
        // nearest tab.
        pager.setCurrentItem(newUi ? GalleryActivityNewUi.DEFAULT_POSITION : DEFAULT_POSITION);
    }
}
