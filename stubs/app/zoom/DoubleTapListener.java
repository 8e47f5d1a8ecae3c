// Stand-in for PhotoView's double-tap handler (not served): a double tap steps the zoom min, mid, max and back; a single tap is a click.
package app.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final ImageZoomAttacher attacher;

    public DoubleTapListener(ImageZoomAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (attacher.clickListener != null) {
            attacher.clickListener.onClick(attacher.imageView);
        }
        return false;
    }

    /** Zooms to the next step around the tap, from maxScale back to minScale. */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float scale = attacher.getScale();
        float next = scale < attacher.midScale ? attacher.midScale : scale < attacher.maxScale ? attacher.maxScale : attacher.minScale;
        attacher.setScale(next, e.getX(), e.getY(), true);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
