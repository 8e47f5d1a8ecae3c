/*
 * Gesture callbacks for ImageZoomAttacher: a long press calls the owner's long-click listener with
 * its image view, if one is set.
 */
package app.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ImageZoomAttacher owner;

    public ZoomGestureListener(final ImageZoomAttacher owner) {
        this.owner = owner;
    }

    @Override
    public void onLongPress(MotionEvent me) {
        if (owner.longClickListener != null) {
            owner.longClickListener.onLongClick(owner.imageView);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Returning false leaves flings unconsumed and starts no scrolling.
        return false;
    }
}
