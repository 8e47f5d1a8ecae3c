/*
 * Keeps page-dependent UI in step with a pager. onPageSelected switches on type: it either records
 * the page index in FullViewArrayActivity or marks the matching bottom bar item active in one of
 * three screens. The scroll callbacks do nothing.
 */
package com.prinevia.videodownloader2022.activities;

import app.download.dispatch.DownloadActivity;
import me.ibrahimsn.lib.SmoothBottomBar;
import pager.PageChangeListener;

public final class BottomBarPageListener implements PageChangeListener {
    public final int type;
    public final DownloadActivity activity;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    public BottomBarPageListener(DownloadActivity downloadActivity, int type) {
        this.type = type;
        this.activity = downloadActivity;
    }

    @Override
    public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Type 0 records the position; 1 and 2 update the SmoothBottomBar in the binding of
        // GalleryActivity or InstagramFollowersList; any other value is taken to be MainActivity.
        switch (this.type) {
            case 0:
                FullViewArrayActivity fullViewArrayActivity = (FullViewArrayActivity) this.activity;
                fullViewArrayActivity.currentPosition = position;
                System.out.println("Current position==" + fullViewArrayActivity.currentPosition);
                return;
            case 1:
                ((SmoothBottomBar) ((GalleryActivity) this.activity).binding.bottomBar).setItemActiveIndex(position);
                return;
            case 2:
                ((SmoothBottomBar) ((InstagramFollowersList) this.activity).binding.bottomBar).setItemActiveIndex(position);
                return;
            default:
                ((MainActivity) this.activity).binding.bottomNavBar.setItemActiveIndex(position);
                return;
        }
    }
}
