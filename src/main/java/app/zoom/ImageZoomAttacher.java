/*
 * Adds pinch, double-tap and long-press handling to an ImageView by computing the matrix it draws
 * with. The drawn matrix is baseMatrix, which fits the drawable into the padded view according to
 * scaleType, followed by suppMatrix, which holds the user's zoom and pan; getDrawMatrix joins
 * them. applyMatrix runs checkMatrixBounds, which shifts suppMatrix so a small image is aligned
 * and a large one leaves no gap at an edge, then pushes the result with setImageMatrix. Layout
 * changes rebuild the base, and releases outside the scale range animate back into it.
 */
package app.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import app.util.ScrollOrServiceRunnable;

public final class ImageZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public final ImageView imageView;

    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    /**
     * Wraps a ScaleGestureDetector in detector plus a pendingFlag; stays null in edit mode.
     */
    public ScaleGestureHelper scaleDetector;
    public GestureDetector gestureDetector;
    /**
     * Holds an OverScroller in payload; a new touch-down stops it and clears this field.
     */
    public ScrollOrServiceRunnable scroller;

    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public int zoomDuration = 200;
    /**
     * setScale rejects values outside minScale..maxScale, and a release outside that range
     * animates back to the nearer bound; all are measured on suppMatrix, so 1.0 means the base
     * fit.
     */
    public float minScale = 1.0F;
    public float midScale = 1.75F;
    public float maxScale = 3.0F;
    public boolean scrollEnabled = true;
    /**
     * Set on every handled touch: true only when no scale gesture was in progress before or after
     * the event and pendingFlag was false both times.
     */
    public boolean ignoreNextTap = false;
    /**
     * Fit of the drawable into the view's content area, rebuilt by updateBaseMatrix.
     */
    public final Matrix baseMatrix = new Matrix();
    /**
     * Scratch result of getDrawMatrix, overwritten on every call, so callers must not keep it.
     */
    public final Matrix drawMatrix = new Matrix();
    /**
     * User zoom and pan applied after baseMatrix; reset whenever the base is rebuilt.
     */
    public final Matrix suppMatrix = new Matrix();
    /**
     * Shared output of getDisplayRectFor, also overwritten on each call.
     */
    public final RectF displayRect = new RectF();
    public final float[] matrixValues = new float[9];
    // Edge state: 2 = both edges, 0 = left/top, 1 = right/bottom, -1 = none
    public int horizontalEdge = 2;
    public int verticalEdge = 2;
    /**
     * When false, onTouch handles nothing and resetMatrix keeps the current base.
     */
    public boolean zoomable = true;
    /**
     * Drives both the base fit and the alignment of an image smaller than the view; this field,
     * not the ImageView's own scale type, is what is read here.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    public final ScaleListener scaleListener = new ScaleListener(this);

    /**
     * Listeners are registered before the edit-mode check, so in layout previews the detectors
     * stay null and onTouch skips them.
     */
    public ImageZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        if (imageView.isInEditMode()) {
            return;
        }
        scaleDetector = new ScaleGestureHelper(imageView.getContext(), scaleListener);
        gestureDetector = new GestureDetector(imageView.getContext(), new ZoomGestureListener(this));
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
    }

    /**
     * Returns false without touching suppMatrix when there is no drawable. On each axis a rect
     * that fits is aligned per scaleType, and one that overflows is pulled in only when an edge
     * leaves a gap. Example, FIT_CENTER, viewHeight 1000: a 600-high rect at top 100 gets deltaY
     * (1000 - 600) / 2 - 100 = 100; a 1500-high rect at top 50 gets deltaY -50 and verticalEdge 0.
     */
    public boolean checkMatrixBounds() {
        final RectF rect = getDisplayRectFor(getDrawMatrix());
        if (rect == null) {
            return false;
        }
        final float height = rect.height();
        final float width = rect.width();
        float deltaX = 0;
        float deltaY = 0;
        final ImageView imageView = this.imageView;
        // Padding is subtracted because the rect is measured in the content area inside the
        // padding.
        final float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (height <= viewHeight) {
            deltaY = switch (scaleType) {
                case FIT_START -> -rect.top;
                case FIT_END -> viewHeight - height - rect.top;
                default -> (viewHeight - height) / 2 - rect.top;
            };
            verticalEdge = 2;
        } else if (rect.top > 0) {
            verticalEdge = 0;
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            verticalEdge = 1;
            deltaY = viewHeight - rect.bottom;
        } else {
            // Overflows on both sides, so no shift is needed.
            verticalEdge = -1;
        }

        final float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        if (width <= viewWidth) {
            deltaX = switch (scaleType) {
                case FIT_START -> -rect.left;
                case FIT_END -> viewWidth - width - rect.left;
                default -> (viewWidth - width) / 2 - rect.left;
            };
            horizontalEdge = 2;
        } else if (rect.left > 0) {
            horizontalEdge = 0;
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            horizontalEdge = 1;
        } else {
            horizontalEdge = -1;
        }
        // Post-translating suppMatrix moves the final drawn image by exactly these deltas, since
        // suppMatrix is applied after baseMatrix; the view itself is not updated here.
        suppMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    /**
     * Does nothing for a null drawable, keeping the previous matrices.
     */
    public void updateBaseMatrix(final Drawable drawable) {
        if (drawable == null) {
            return;
        }
        final ImageView imageView = this.imageView;
        final float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        final float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        final int drawableWidth = drawable.getIntrinsicWidth();
        final int drawableHeight = drawable.getIntrinsicHeight();
        final Matrix matrix = baseMatrix;
        matrix.reset();
        final float widthScale = viewWidth / drawableWidth;
        final float heightScale = viewHeight / drawableHeight;
        if (scaleType == ImageView.ScaleType.CENTER) {
            matrix.postTranslate((viewWidth - drawableWidth) / 2F, (viewHeight - drawableHeight) / 2F);
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // Example: a 1000x500 view and a 500x500 drawable give widthScale 2 and heightScale 1;
            // the larger, 2, makes it 1000x1000, translated by (0, -250) to centre it.
            final float scale = Math.max(widthScale, heightScale);
            matrix.postScale(scale, scale);
            matrix.postTranslate((viewWidth - drawableWidth * scale) / 2F, (viewHeight - drawableHeight * scale) / 2F);
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // Capped at 1 so CENTER_INSIDE only shrinks: a 200x100 drawable in a 1000x500 view
            // stays at scale 1.
            final float scale = Math.min(1F, Math.min(widthScale, heightScale));
            matrix.postScale(scale, scale);
            matrix.postTranslate((viewWidth - drawableWidth * scale) / 2F, (viewHeight - drawableHeight * scale) / 2F);
        } else {
            RectF mTempSrc = new RectF(0, 0, drawableWidth, drawableHeight);
            final RectF mTempDst = new RectF(0, 0, viewWidth, viewHeight);
            if ((int) 0F % 180 != 0) {
                mTempSrc = new RectF(0, 0, drawableHeight, drawableWidth);
            }
            // Any other scale type, such as MATRIX, leaves the base as identity after the reset.
            switch (scaleType) {
                case FIT_CENTER:
                    matrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.CENTER);
                    break;
                case FIT_START:
                    matrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.START);
                    break;
                case FIT_END:
                    matrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.END);
                    break;
                case FIT_XY:
                    matrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.FILL);
                    break;
                default:
                    break;
            }
        }
        // Rebuilding the base discards any user zoom and pan, then pushes the new matrix and
        // recentres via the bounds check.
        final Matrix suppMatrix = this.suppMatrix;
        suppMatrix.reset();
        suppMatrix.postRotate(0f);
        applyMatrix();
        imageView.setImageMatrix(getDrawMatrix());
        checkMatrixBounds();
    }

    /**
     * With zoomable on, rebuilds the base from the current drawable, which does nothing when there
     * is none; otherwise keeps the base and only clears the user transform.
     */
    public void resetMatrix() {
        if (zoomable) {
            updateBaseMatrix(imageView.getDrawable());
        } else {
            final Matrix suppMatrix = this.suppMatrix;
            suppMatrix.reset();
            suppMatrix.postRotate(0f);
            applyMatrix();
            imageView.setImageMatrix(getDrawMatrix());
            checkMatrixBounds();
        }
    }

    /**
     * Throws IllegalArgumentException outside minScale..maxScale. The animated path posts a
     * ZoomAnimator starting from the current scale; the direct path replaces suppMatrix with a
     * pure scale around the focal point, dropping any earlier pan, before the bounds check
     * recentres it.
     */
    public void setScale(float scale, final float focalX, final float focalY, boolean animate) {
        if ((scale < minScale) || (scale > maxScale)) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
        if (animate) {
            final ZoomAnimator animator = new ZoomAnimator(this, getScale(), scale, focalX, focalY);
            imageView.post(animator);
        } else {
            suppMatrix.setScale(scale, scale, focalX, focalY);
            applyMatrix();
        }
    }

    /**
     * Length of the transformed x axis, sqrt(MSCALE_X² + MSKEW_Y²), which equals the zoom even
     * under rotation; e.g. scale 2 with no rotation gives sqrt(4 + 0) = 2.
     */
    public float getScale() {
        final Matrix suppMatrix = this.suppMatrix;
        final float[] matrixValues = this.matrixValues;
        suppMatrix.getValues(matrixValues);
        final float x = (float) Math.pow(matrixValues[Matrix.MSCALE_X], 2);
        suppMatrix.getValues(matrixValues);
        return (float) Math.sqrt(x + (float) Math.pow(matrixValues[Matrix.MSKEW_Y], 2));
    }

    /**
     * Composes baseMatrix then suppMatrix into the shared drawMatrix.
     */
    public Matrix getDrawMatrix() {
        final Matrix destination = drawMatrix;
        destination.set(baseMatrix);
        destination.postConcat(suppMatrix);
        return destination;
    }

    /**
     * Maps the drawable's intrinsic bounds through the matrix into displayRect; null when the view
     * has no drawable.
     */
    public RectF getDisplayRectFor(final Matrix matrix) {
        final Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            final RectF result = displayRect;
            result.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(result);
            return result;
        }
        return null;
    }

    /**
     * Runs the bounds check first so the rect reflects the corrected position, though the view's
     * matrix is not pushed here.
     */
    public RectF getDisplayRect() {
        checkMatrixBounds();
        return getDisplayRectFor(getDrawMatrix());
    }

    /**
     * Pushes the composed matrix only after a successful bounds check, so with no drawable the
     * view is left as it was.
     */
    public void applyMatrix() {
        if (checkMatrixBounds()) {
            final Matrix matrix = getDrawMatrix();
            imageView.setImageMatrix(matrix);
        }
    }

    /**
     * Returns false, letting the event pass on, when not zoomable or without a drawable.
     */
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        boolean handled = false;
        if ((zoomable) && (((ImageView) view).getDrawable() != null)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN -> {
                    // Stops parent scroll containers from intercepting so the zoom gesture keeps
                    // its events, and cancels any running fling.
                    final ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    if (scroller != null) {
                        ((OverScroller) scroller.payload).forceFinished(true);
                        scroller = null;
                    }
                }
                case MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // On release, a scale outside range animates back to the bound around the
                    // centre of the current display rect.
                    if (getScale() < minScale) {
                        final RectF rect = getDisplayRect();
                        if (rect != null) {
                            view.post(new ZoomAnimator(this, getScale(), minScale, rect.centerX(), rect.centerY()));
                            handled = true;
                        }
                    } else if (getScale() > maxScale) {
                        final RectF rect = getDisplayRect();
                        if (rect != null) {
                            view.post(new ZoomAnimator(this, getScale(), maxScale, rect.centerX(), rect.centerY()));
                            handled = true;
                        }
                    }
                }
            }
            // Whenever the scale helper exists the event counts as handled, even if the detector
            // threw IllegalArgumentException, which is swallowed.
            if (scaleDetector != null) {
                final ScaleGestureDetector detector = scaleDetector.detector;
                final boolean wasInProgress = detector.isInProgress();
                boolean wasCancelling = scaleDetector.pendingFlag;
                try {
                    detector.onTouchEvent(event);
                    scaleDetector.handleTouch(event);
                } catch (final IllegalArgumentException ignored) {
                }
                handled = true;
                ignoreNextTap = (!wasInProgress && !detector.isInProgress() &&
                        (!wasCancelling && !scaleDetector.pendingFlag));
            }
            // Long presses reach longClickListener through this detector.
            if ((gestureDetector != null) && gestureDetector.onTouchEvent(event)) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void onLayoutChange(final View view, int left, final int top, final int right, final int bottom,
                               final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Rebuilds only when the bounds moved, which also resets the user's zoom.
        if ((left != oldLeft) || (top != oldTop) || (right != oldRight) || (bottom != oldBottom)) {
            updateBaseMatrix(imageView.getDrawable());
        }
    }

}
