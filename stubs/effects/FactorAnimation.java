// Stand-in for the slider's bundled page indicator scale animation (not served): the selected dot grows from radius * factor as its colour turns.
package effects;

import android.animation.ValueAnimator;

import app.media.DataHolder;
import callbacks.Callback;

public class FactorAnimation extends BaseAnimation {
    public float factor;
    public int fromValue;
    public int toValue;
    public int radius;

    public FactorAnimation(DataHolder target) {
        super(target);
        ValueAnimator animator = newAnimator();
        animator.setFloatValues(0f, 1f);
        this.animator = animator;
    }

    public void configure(float factor, int fromValue, int toValue, int radius) {
        this.factor = factor;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.radius = radius;
    }

    @Override
    Callback frame(ValueAnimator a) {
        float f = a.getAnimatedFraction();
        Callback value = new Callback();
        value.color = mixColor(fromValue, toValue, f);
        value.colorReverse = mixColor(toValue, fromValue, f);
        value.radius = mix((int) (radius * factor), radius, f);
        value.radiusReverse = mix(radius, (int) (radius * factor), f);
        return value;
    }
}
