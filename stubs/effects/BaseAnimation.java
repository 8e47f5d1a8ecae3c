// Stand-in for the slider's bundled page indicator animations (not served): the base of each; every frame goes to the indicator's holder.
package effects;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.media.DataHolder;
import callbacks.Callback;

public abstract class BaseAnimation {
    public Animator animator;
    public long duration = 350;
    public final DataHolder target;

    BaseAnimation(DataHolder target) {
        this.target = target;
    }

    /** A ValueAnimator whose frames frame() turns into the value the indicator draws. */
    ValueAnimator newAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> target.setCallback(frame(a)));
        return animator;
    }

    Callback frame(ValueAnimator animator) {
        return null;
    }

    /** A ValueAnimator takes the duration at once; a set takes it when it is built. */
    public void setDuration(long duration) {
        this.duration = duration;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
    }

    /** Plays the animation unless it is playing or has no values yet. */
    public void start() {
        if (animator != null && !animator.isRunning()
                && !(animator instanceof ValueAnimator && ((ValueAnimator) animator).getValues() == null)) {
            animator.start();
        }
    }

    /** Shows the frame at progress (0 to 1) without playing. */
    public void setProgress(float progress) {
        if (animator instanceof ValueAnimator && ((ValueAnimator) animator).getValues() != null) {
            ((ValueAnimator) animator).setCurrentPlayTime((long) (progress * duration));
        }
    }

    static int mix(int from, int to, float fraction) {
        return (int) (from + (to - from) * fraction);
    }

    static int mixColor(int from, int to, float fraction) {
        return (Integer) new ArgbEvaluator().evaluate(fraction, from, to);
    }
}
