/*
 * Offers one static helper that forwards the auto-cancel flag to an ObjectAnimator.
 */
package app.ui.compat;

import android.animation.ObjectAnimator;

public abstract class AnimatorCompat {

    public static void setAnimatorAutoCancel(ObjectAnimator animator, boolean autoCancel) {
        animator.setAutoCancel(autoCancel);
    }
}
