// Stand-in for the slider's bundled page indicator animations (not served): colour (kind 0), slide (1), swap (2) and fill (3), from named values.
package effects;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.media.DataHolder;
import callbacks.Callback;

public class ValueAnimation extends BaseAnimation {
    public final int kind;
    public int startValue = Integer.MIN_VALUE;
    public int endValue = Integer.MIN_VALUE;

    public ValueAnimation(DataHolder target, int kind) {
        super(target);
        this.kind = kind;
        this.animator = newAnimator();
    }

    public boolean hasChanged(int from, int to) {
        return startValue != from || endValue != to;
    }

    /** The selected dot's colour from startValue to endValue; reversed, the left dot's back. */
    public PropertyValuesHolder createHolder(boolean reverse) {
        PropertyValuesHolder holder = reverse
                ? PropertyValuesHolder.ofInt("ANIMATION_COLOR_REVERSE", endValue, startValue)
                : PropertyValuesHolder.ofInt("ANIMATION_COLOR", startValue, endValue);
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    @Override
    Callback frame(ValueAnimator a) {
        Callback value = new Callback();
        value.color = read(a, "ANIMATION_COLOR", value.color);
        value.colorReverse = read(a, "ANIMATION_COLOR_REVERSE", value.colorReverse);
        value.coordinate = read(a, "ANIMATION_COORDINATE", value.coordinate);
        value.coordinateReverse = read(a, "ANIMATION_COORDINATE_REVERSE", value.coordinateReverse);
        value.radius = read(a, "ANIMATION_RADIUS", value.radius);
        value.radiusReverse = read(a, "ANIMATION_RADIUS_REVERSE", value.radiusReverse);
        value.stroke = read(a, "ANIMATION_STROKE", value.stroke);
        value.strokeReverse = read(a, "ANIMATION_STROKE_REVERSE", value.strokeReverse);
        return value;
    }

    static int read(ValueAnimator animator, String name, int otherwise) {
        Object value = animator.getAnimatedValue(name);
        return value == null ? otherwise : (Integer) value;
    }
}
