// Stand-in for the slider's bundled page indicator thin worm animation (not served): a worm that thins to half its height midway.
package effects;

import android.animation.ValueAnimator;

import app.media.DataHolder;
import callbacks.Callback;

public class NarrowStretchAnimation extends StretchAnimation {

    public NarrowStretchAnimation(DataHolder target) {
        super(target);
    }

    public void configure(boolean forward, int fromCoordinate, int toCoordinate, int radius) {
        withValues(forward, fromCoordinate, toCoordinate, radius);
    }

    public void applyProgress(float progress) {
        setProgress(progress);
    }

    @Override
    Callback frame(ValueAnimator a) {
        Callback value = super.frame(a);
        float f = a.getAnimatedFraction();
        value.height = f < 0.5f ? mix(radius * 2, radius, f * 2) : mix(radius, radius * 2, f * 2 - 1);
        return value;
    }
}
