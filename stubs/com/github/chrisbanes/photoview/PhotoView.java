// Stand-in for PhotoView (not served): an ImageView zoomed by the first commit's app.zoom.ImageZoomAttacher.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.zoom.ImageZoomAttacher;

/**
 * Draws through an image matrix that the attacher fits to the view (by the scale type set on it)
 * and then zooms: pinch, drag, double tap. A new image resets the zoom.
 */
public class PhotoView extends ImageView {
    public ImageZoomAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScaleType fit = getScaleType();
        attacher = new ImageZoomAttacher(this);
        attacher.scaleType = fit == ScaleType.MATRIX ? ScaleType.FIT_CENTER : fit;
        super.setScaleType(ScaleType.MATRIX);
    }

    /** Sets how the attacher fits the image before zooming; the view itself keeps MATRIX. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (attacher == null) {
            super.setScaleType(scaleType);
        } else if (scaleType != ScaleType.MATRIX) {
            attacher.scaleType = scaleType;
            attacher.resetMatrix();
        }
    }

    /** Also the path of setImageBitmap. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.resetMatrix();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.resetMatrix();
        }
    }
}
