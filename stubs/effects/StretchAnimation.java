// Stand-in for the slider's bundled page indicator worm animation (not served): the front end runs to the new dot in the first half, the back end follows.
package effects;

import android.animation.ValueAnimator;

import app.media.DataHolder;
import callbacks.Callback;

public class StretchAnimation extends BaseAnimation {
    public boolean forward;
    public int fromCoordinate;
    public int toCoordinate;
    public int radius;

    public StretchAnimation(DataHolder target) {
        super(target);
        ValueAnimator animator = newAnimator();
        animator.setFloatValues(0f, 1f);
        this.animator = animator;
    }

    public StretchAnimation withValues(boolean forward, int fromCoordinate, int toCoordinate, int radius) {
        this.forward = forward;
        this.fromCoordinate = fromCoordinate;
        this.toCoordinate = toCoordinate;
        this.radius = radius;
        return this;
    }

    public StretchAnimation withDuration(long duration) {
        setDuration(duration);
        return this;
    }

    public void updateProgress(float progress) {
        setProgress(progress);
    }

    @Override
    Callback frame(ValueAnimator a) {
        float f = a.getAnimatedFraction();
        float front = Math.min(1f, f * 2);
        float back = Math.max(0f, f * 2 - 1);
        Callback value = new Callback();
        value.rectStart = mix(fromCoordinate - radius, toCoordinate - radius, forward ? back : front);
        value.rectEnd = mix(fromCoordinate + radius, toCoordinate + radius, forward ? front : back);
        value.height = radius * 2;
        return value;
    }
}
