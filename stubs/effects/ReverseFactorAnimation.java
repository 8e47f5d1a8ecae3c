// Stand-in for the slider's bundled page indicator scale-down animation (not served): the selected dot shrinks to radius * factor.
package effects;

import android.animation.ValueAnimator;

import app.media.DataHolder;
import callbacks.Callback;

public class ReverseFactorAnimation extends FactorAnimation {

    public ReverseFactorAnimation(DataHolder target) {
        super(target);
    }

    @Override
    Callback frame(ValueAnimator a) {
        Callback value = super.frame(a);
        int grown = value.radius;
        value.radius = value.radiusReverse;
        value.radiusReverse = grown;
        return value;
    }
}
