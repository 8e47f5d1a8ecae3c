// Stand-in for PhotoView's zoom animation (not served): moves the scale from one value to another around a focal point over the attacher's zoomDuration.
package app.zoom;

import android.os.SystemClock;

public final class ZoomAnimator implements Runnable {
    public final ImageZoomAttacher attacher;
    public final float fromScale;
    public final float toScale;
    public final float focalX;
    public final float focalY;
    public final long startTime = SystemClock.uptimeMillis();

    public ZoomAnimator(ImageZoomAttacher attacher, float fromScale, float toScale, float focalX, float focalY) {
        this.attacher = attacher;
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.focalX = focalX;
        this.focalY = focalY;
    }

    /** One frame: scales to the interpolated value and reposts itself until the duration is over. */
    @Override
    public void run() {
        float t = Math.min(1F, (float) (SystemClock.uptimeMillis() - startTime) / attacher.zoomDuration);
        float scale = fromScale + (toScale - fromScale) * attacher.interpolator.getInterpolation(t);
        float delta = scale / attacher.getScale();
        attacher.suppMatrix.postScale(delta, delta, focalX, focalY);
        attacher.applyMatrix();
        if (t < 1F) {
            attacher.imageView.postOnAnimation(this);
        }
    }
}
