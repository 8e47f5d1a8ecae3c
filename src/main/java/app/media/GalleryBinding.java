package app.media;

import android.view.View;

/**
 * View binding of a gallery tab: its root, the list, and (by layout) the status tab's
 * SwipeRefreshLayout (layoutType 10) or the audio tab's SeekBar (layoutType 9).
 */
public final class GalleryBinding {

    public final View rootView;
    public final View noResultView;
    public final View recyclerView;
    public final View swipeRefresh;
    public final View seekBar;
    public final int layoutType;

    public GalleryBinding(View rootView, View noResultView, View recyclerView, View fourth, int layoutType) {
        this.rootView = rootView;
        this.noResultView = noResultView;
        this.recyclerView = recyclerView;
        // The fourth view is stored only under the field its layout uses. The other field stays
        // null, so check layoutType before using either.
        this.swipeRefresh = layoutType == 10 ? fourth : null;
        this.seekBar = layoutType == 9 ? fourth : null;
        this.layoutType = layoutType;
    }
}
