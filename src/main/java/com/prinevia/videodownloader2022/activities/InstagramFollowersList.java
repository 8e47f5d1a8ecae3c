package com.prinevia.videodownloader2022.activities;

import app.download.dispatch.DownloadActivity;
import ui.binding.ActivityGalleryBinding;

/**
 * The Instagram followers screen (a pager with a bottom bar and a banner, as the gallery); its
 * lists come with their own job.
 */
public class InstagramFollowersList extends DownloadActivity {
    public ActivityGalleryBinding binding;
}
