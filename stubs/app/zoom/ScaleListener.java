// Stand-in for PhotoView's gesture callbacks (not served): a pinch scales and a drag pans the attacher's zoom.
package app.zoom;

import android.view.ScaleGestureDetector;
import android.view.ViewParent;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ImageZoomAttacher attacher;

    public ScaleListener(ImageZoomAttacher attacher) {
        this.attacher = attacher;
    }

    /** Scales around the pinch centre, but no further in past maxScale. */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
            return false;
        }
        if (attacher.getScale() < attacher.maxScale || factor < 1F) {
            attacher.suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            attacher.applyMatrix();
        }
        return true;
    }

    /**
     * Pans the image. Once it reaches an edge in the drag's direction the parent (a pager) may
     * take the gesture over.
     */
    public void onDrag(float dx, float dy) {
        if (attacher.scaleDetector.detector.isInProgress()) {
            return;
        }
        attacher.suppMatrix.postTranslate(dx, dy);
        attacher.applyMatrix();
        ViewParent parent = attacher.imageView.getParent();
        int edge = attacher.horizontalEdge;
        if (parent != null && (edge == 2 || (edge == 0 && dx >= 1F) || (edge == 1 && dx <= -1F))) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }
}
