// Stand-in for the slider's bundled page indicator fill animation (not served): colour, radius and ring width of the selected and the left dot.
package effects;

import android.animation.PropertyValuesHolder;

import app.media.DataHolder;

public class MultiValueAnimation extends ValueAnimation {
    public int radius = Integer.MIN_VALUE;
    public int strokeWidth = Integer.MIN_VALUE;

    public MultiValueAnimation(DataHolder target) {
        super(target, 3);
    }

    /** The selected dot grows from half the radius; reversed, the left dot shrinks to it. */
    public PropertyValuesHolder createRadiusHolder(boolean reverse) {
        return reverse ? PropertyValuesHolder.ofInt("ANIMATION_RADIUS_REVERSE", radius, radius / 2)
                : PropertyValuesHolder.ofInt("ANIMATION_RADIUS", radius / 2, radius);
    }

    /** The selected dot's ring fills up to its radius; reversed, the left dot's ring thins back. */
    public PropertyValuesHolder createStrokeHolder(boolean reverse) {
        return reverse ? PropertyValuesHolder.ofInt("ANIMATION_STROKE_REVERSE", radius, strokeWidth)
                : PropertyValuesHolder.ofInt("ANIMATION_STROKE", strokeWidth, radius);
    }
}
