/*
 * Subclass of hpdqwet9.EJFgt_2 whose overrides mostly call the superclass method of the same name
 * and cast the result to OptionsBuilder. This keeps chained calls in this type, which
 * ManagerWrapper relies on when it stores request options. Each cast holds only while the
 * superclass returns this object or another OptionsBuilder; otherwise it throws
 * ClassCastException. YJKfr and clone are the two that differ.
 */
package app.media2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class OptionsBuilder extends hpdqwet9.EJFgt_2 {
    @Override
    public final hpdqwet9.aux_2 Ahx() {
        return (OptionsBuilder) super.Ahx();
    }

    @Override
    public final hpdqwet9.aux_2 COZ(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return (OptionsBuilder) super.COZ(strategy, transformation);
    }

    @Override
    public final hpdqwet9.aux_2 CoYr4() {
        return (OptionsBuilder) super.CoYr4();
    }

    @Override
    public final hpdqwet9.aux_2 EJFgt() {
        return (OptionsBuilder) super.EJFgt();
    }

    @Override
    public final hpdqwet9.aux_2 NJE(float value) {
        return (OptionsBuilder) super.NJE(value);
    }

    @Override
    public final hpdqwet9.aux_2 NJJhy() {
        return (OptionsBuilder) super.NJJhy();
    }

    // Marks these options as locked and returns them unchanged
    @Override
    public final hpdqwet9.aux_2 YJKfr() {
        // The superclass version is not called, so only pRnki changes and the same instance comes
        // back for chaining.
        pRnki = true;
        return this;
    }

    @Override
    public final hpdqwet9.aux_2 YJN(Transformation<Bitmap> transformation) {
        return (OptionsBuilder) super.YJN(transformation);
    }

    @Override
    public final hpdqwet9.aux_2 YhXde(DiskCacheStrategy value) {
        return (OptionsBuilder) super.YhXde(value);
    }

    @Override
    public final hpdqwet9.aux_2 YhZ(Class type) {
        return (OptionsBuilder) super.YhZ(type);
    }

    @Override
    public final hpdqwet9.aux_2 ahx_2() {
        return (OptionsBuilder) super.ahx_2();
    }

    @Override
    public final hpdqwet9.aux_2 cOC() {
        return (OptionsBuilder) super.cOC();
    }

    @Override
    public final OptionsBuilder clone() {
        // clone goes through the superclass ahx_2 rather than Object.clone, so it returns whatever
        // ahx_2 produces, cast to OptionsBuilder.
        return (OptionsBuilder) super.ahx_2();
    }

    @Override
    public final hpdqwet9.aux_2 coJ() {
        return (OptionsBuilder) super.coJ();
    }

    @Override
    public final hpdqwet9.aux_2 coVde(int width, int height) {
        return (OptionsBuilder) super.coVde(width, height);
    }

    @Override
    public final hpdqwet9.aux_2 nJF(Key value) {
        return (OptionsBuilder) super.nJF(value);
    }

    @Override
    public final OptionsBuilder aux(hpdqwet9.aux_2 options) {
        // Declared to return OptionsBuilder directly, so callers merging another options object
        // need no cast of their own.
        return (OptionsBuilder) super.aux(options);
    }

    @Override
    public final hpdqwet9.aux_2 nJR() {
        return (OptionsBuilder) super.nJR();
    }
}
