/*
 * Turns the "images" path list into File objects, hands them to an ImagePagerAdapter and opens the
 * pager at the static position, which callers set before starting this screen.
 */
package com.prinevia.videodownloader2022.activities;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.download.dispatch.DownloadActivity;
import app.ui.ImagePagerAdapter;
import com.prinevia.videodownloader2022.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through the images whose paths come in the extra "images", starting at position; its back button leaves.
 */
public class FullViewArrayActivity extends DownloadActivity {
    /** The image to open at. */
    public static int position = 0;
    /**
     * Tracks the page on screen and starts equal to position.
     */
    public int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_array);
        ArrayList<File> files = new ArrayList<>();
        for (String path : getIntent().getStringArrayListExtra("images")) {
            files.add(new File(path));
        }
        ViewPager pager = findViewById(R.id.viewPager);
        pager.setAdapter(new ImagePagerAdapter(this, files));
        pager.addOnPageChangeListener(new BottomBarPageListener(this, 0));
        // This comes after setAdapter because a pager with no adapter has no pages to move to.
        pager.setCurrentItem(position);
        currentPosition = position;
        findViewById(R.id.backButton).setOnClickListener(new ActionClickListener(this, 3));
    }
}
