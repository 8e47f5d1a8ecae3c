package com.prinevia.videodownloader2022.activities.newUi;

import com.prinevia.videodownloader2022.activities.GalleryActivity;

/**
 * The new design's gallery, opened from the main screen's cards: the same tabs through
 * TabPagerAdapter.
 */
public class GalleryActivityNewUi extends GalleryActivity {
    /** The tab that the gallery opens at; the WhatsApp card sets the statuses tab. */
    public static int DEFAULT_POSITION = 0;
}
