// Stand-in for Glide's BaseRequestOptions under its obfuscated name: maps the names that
// app.media2.OptionsBuilder overrides onto the real RequestOptions methods.
package hpdqwet9;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each method calls the RequestOptions method or methods it wraps and casts the result back to
 * aux_2; none of them reads or sets pRnki.
 */
public abstract class aux_2 extends RequestOptions {

    public boolean pRnki;

    public aux_2 Ahx() {
        return (aux_2) centerCrop();
    }

    public aux_2 COZ(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return (aux_2) downsample(strategy).transform(transformation);
    }

    public aux_2 CoYr4() {
        return (aux_2) centerInside();
    }

    public aux_2 EJFgt() {
        return (aux_2) circleCrop();
    }

    public aux_2 NJE(float value) {
        return (aux_2) sizeMultiplier(value);
    }

    public aux_2 NJJhy() {
        return (aux_2) fitCenter();
    }

    public aux_2 YJKfr() {
        return (aux_2) lock();
    }

    public aux_2 YJN(Transformation<Bitmap> transformation) {
        return (aux_2) transform(transformation);
    }

    public aux_2 YhXde(DiskCacheStrategy value) {
        return (aux_2) diskCacheStrategy(value);
    }

    public aux_2 YhZ(Class type) {
        return (aux_2) decode(type);
    }

    public aux_2 ahx_2() {
        return (aux_2) super.clone();
    }

    public aux_2 cOC() {
        return (aux_2) optionalCenterCrop();
    }

    public aux_2 coJ() {
        return (aux_2) dontAnimate();
    }

    public aux_2 coVde(int width, int height) {
        return (aux_2) override(width, height);
    }

    public aux_2 nJF(Key value) {
        return (aux_2) signature(value);
    }

    public aux_2 aux(aux_2 options) {
        return (aux_2) apply(options);
    }

    public aux_2 nJR() {
        return (aux_2) dontTransform();
    }
}
