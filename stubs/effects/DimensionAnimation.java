// Stand-in for the slider's bundled page indicator drop animation (not served): the selected dot drops along the row while its height and radius dip and return.
package effects;

import android.animation.ValueAnimator;

import app.media.DataHolder;
import callbacks.Callback;

public class DimensionAnimation extends BaseAnimation {
    public int fromCoordinate = -1;
    public int toCoordinate = -1;
    public int fromHeight = -1;
    public int toHeight = -1;
    public int radius = -1;
    /** The frame that the parts of the drop fill in together. */
    public final Callback value = new Callback();

    public DimensionAnimation(DataHolder target) {
        super(target);
    }

    /** One part of the drop: its values go to the coordinate, the height or the radius of the frame. */
    public ValueAnimator createAnimator(int from, int to, long duration, Dimension dimension) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            int v = (Integer) a.getAnimatedValue();
            if (dimension == Dimension.Width) {
                value.coordinate = v;
            } else if (dimension == Dimension.Height) {
                value.height = v;
            } else {
                value.radius = v;
            }
            target.setCallback(value);
        });
        return animator;
    }
}
