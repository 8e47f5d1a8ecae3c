/*
 * Chooses, configures and runs one indicator animation from an IndicatorConfig, with its output
 * going to a DataHolder. The constructor builds a Cache around the same target. apply() switches
 * on the ordinal of the config's animation type, lazily creates the matching effect object in that
 * cache and feeds it values, positions, radius and duration from the config. It then either starts
 * the effect or, when playing is true, seeks it to progress. Effect objects stay in the cache
 * between calls, so repeated apply() calls reuse them, and the value-based effects rebuild their
 * holders only when their inputs differ. The effect used by the latest call is kept in animator.
 */
package app.animation;

import app.media.DataHolder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import effects.BaseAnimation;
import effects.Dimension;
import effects.DimensionAnimation;
import effects.FactorAnimation;
import effects.MultiValueAnimation;
import effects.NarrowStretchAnimation;
import effects.ReverseFactorAnimation;
import effects.StretchAnimation;
import effects.ValueAnimation;

import com.bumptech.glide.YJMde_2;

import config.IndicatorConfig;
import config.Orientation;

import cache.Cache;

public final class AnimationDriver {
    /**
     * Holds at most one effect per animation type, each bound to target, so switching to another
     * type and back reuses the object built earlier.
     */
    public final Cache cache;
    /**
     * Set at the end of every branch except ordinal 0 and unknown ordinals, which leave the
     * previous effect in place.
     */
    public BaseAnimation animator;
    /**
     * Fraction used to seek the effect instead of starting it; in the ordinal 7 branch it is
     * multiplied by the duration, e.g. 0.5 with duration 400 gives play time 200.
     */
    public float progress;
    /**
     * Read by every branch: true means seek to progress, false means call start(); callers set it
     * together with progress before calling apply().
     */
    public boolean playing;
    public final IndicatorConfig spec;
    public final DataHolder target;

    /**
     * The cache wraps the same target that is stored here, so every effect it creates writes into
     * the holder this driver was given.
     */
    public AnimationDriver(IndicatorConfig spec, DataHolder target) {
        this.cache = new Cache(target);
        this.target = target;
        this.spec = spec;
    }

    /**
     * Reads every value fresh from spec on each call, so changes to the config take effect only
     * when apply() runs again.
     */
    public final void apply() {
        IndicatorConfig spec = this.spec;
        // Branch selection depends on the declaration order of the animation type constants;
        // reordering them changes which effect each type runs.
        int ordinal = spec.animationType().ordinal();
        // Only the two stretch branches can turn this to false; the other branches never read it.
        boolean forward = true;
        // Used as a 0/1 flag only inside the ordinal 7 seek loop, and reset on every apply() call
        // because it is a local.
        int fullChildSeen = 0;
        Cache cache = this.cache;
        switch (ordinal) {
            case 0:
                // Ordinal 0 runs no effect: it detaches the target's callback and does not touch
                // animator.
                this.target.setCallback(null);
                break;
            case 1: {
                int toValue = spec.toValue;
                int fromValue = spec.fromValue;
                long duration = spec.duration;
                // Created once with mode 0; later calls reuse the cached instance.
                if (cache.valueAnimation == null) {
                    cache.valueAnimation = new ValueAnimation((DataHolder) cache.target, 0);
                }
                ValueAnimation valueAnimation = (ValueAnimation) cache.valueAnimation;
                // Holders are rebuilt only when an animator already exists and hasChanged reports
                // new endpoints; the new start and end values are stored before createHolder is
                // called.
                if (valueAnimation.animator != null && valueAnimation.hasChanged(fromValue, toValue)) {
                    valueAnimation.startValue = fromValue;
                    valueAnimation.endValue = toValue;
                    PropertyValuesHolder propertyValuesHolder = valueAnimation.createHolder(false);
                    PropertyValuesHolder propertyValuesHolder2 = valueAnimation.createHolder(true);
                    ((ValueAnimator) valueAnimation.animator).setValues(propertyValuesHolder, propertyValuesHolder2);
                }
                // Duration is applied on every call, even when the holders were left unchanged.
                valueAnimation.setDuration(duration);
                if (this.playing) {
                    valueAnimation.setProgress(this.progress);
                } else {
                    valueAnimation.start();
                }
                this.animator = valueAnimation;
                break;
            }
            case 2: {
                int toValue = spec.toValue;
                int fromValue = spec.fromValue;
                int radius = spec.radius;
                float factor = spec.factor;
                long duration = spec.duration;
                if (cache.factorAnimation == null) {
                    cache.factorAnimation = new FactorAnimation((DataHolder) cache.target);
                }
                FactorAnimation factorAnimation = (FactorAnimation) cache.factorAnimation;
                // Unlike the ValueAnimation branches, configure is called unconditionally, with no
                // change check here.
                factorAnimation.configure(factor, fromValue, toValue, radius);
                factorAnimation.setDuration(duration);
                if (this.playing) {
                    factorAnimation.setProgress(this.progress);
                } else {
                    factorAnimation.start();
                }
                this.animator = factorAnimation;
                break;
            }
            case 3: {
                // With useNextPosition the motion runs from the current dot to the next one,
                // otherwise from the previous dot to the current one; e.g. previous 2 and current
                // 3 give 2 to 3.
                boolean useNext = spec.useNextPosition;
                int fromPosition;
                if (useNext) {
                    fromPosition = spec.currentPosition;
                } else {
                    fromPosition = spec.previousPosition;
                }
                int toPosition;
                if (useNext) {
                    toPosition = spec.nextPosition;
                } else {
                    toPosition = spec.currentPosition;
                }
                // Both positions are turned into pixel coordinates by YJMde_2.dotCenter, and the
                // effect animates between these coordinates, not the indices.
                int fromCoordinate = YJMde_2.dotCenter(spec, fromPosition);
                int toCoordinate = YJMde_2.dotCenter(spec, toPosition);
                // Moving to a lower or equal position counts as backward, e.g. from 4 to 1, and
                // also from 3 to 3.
                if (toPosition <= fromPosition) {
                    forward = false;
                }
                int radius = spec.radius;
                long duration = spec.duration;
                if (cache.stretchAnimation == null) {
                    cache.stretchAnimation = new StretchAnimation((DataHolder) cache.target);
                }
                // The cached instance is reconfigured through chained withValues and withDuration
                // calls, and the result of the chain is used from here on.
                StretchAnimation stretchAnimation = ((StretchAnimation) cache.stretchAnimation)
                        .withValues(forward, fromCoordinate, toCoordinate, radius).withDuration(duration);
                if (this.playing) {
                    stretchAnimation.updateProgress(this.progress);
                } else {
                    stretchAnimation.start();
                }
                this.animator = stretchAnimation;
                break;
            }
            case 4: {
                boolean useNext = spec.useNextPosition;
                // Same position selection as ordinal 3, but no direction is derived because this
                // effect only moves a coordinate.
                int fromPosition = useNext ? spec.currentPosition : spec.previousPosition;
                int toPosition = useNext ? spec.nextPosition : spec.currentPosition;
                int fromCoordinate = YJMde_2.dotCenter(spec, fromPosition);
                int toCoordinate = YJMde_2.dotCenter(spec, toPosition);
                long duration = spec.duration;
                if (cache.coordinateAnimation == null) {
                    // A separate ValueAnimation with mode 1, cached apart from the mode 0 instance
                    // so the two types do not overwrite each other's values.
                    cache.coordinateAnimation = new ValueAnimation((DataHolder) cache.target, 1);
                }
                ValueAnimation coordinateAnimation = (ValueAnimation) cache.coordinateAnimation;
                if (coordinateAnimation.animator != null && coordinateAnimation.hasChanged(fromCoordinate, toCoordinate)) {
                    coordinateAnimation.startValue = fromCoordinate;
                    coordinateAnimation.endValue = toCoordinate;
                    // A single holder, ANIMATION_COORDINATE, with IntEvaluator producing whole
                    // pixels; e.g. 40 to 100 at fraction 0.5 evaluates to 70.
                    PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", fromCoordinate, toCoordinate);
                    propertyValuesHolder.setEvaluator(new IntEvaluator());
                    ((ValueAnimator) coordinateAnimation.animator).setValues(propertyValuesHolder);
                }
                coordinateAnimation.setDuration(duration);
                if (this.playing) {
                    coordinateAnimation.setProgress(this.progress);
                } else {
                    coordinateAnimation.start();
                }
                this.animator = coordinateAnimation;
                break;
            }
            case 5: {
                int toValue = spec.toValue;
                int fromValue = spec.fromValue;
                int radius = spec.radius;
                int strokeWidth = spec.strokeWidth;
                long duration = spec.duration;
                if (cache.multiValueAnimation == null) {
                    cache.multiValueAnimation = new MultiValueAnimation((DataHolder) cache.target);
                }
                MultiValueAnimation multiValueAnimation = (MultiValueAnimation) cache.multiValueAnimation;
                // All four inputs are compared directly; a change in any one of them rebuilds all
                // six holders.
                if (multiValueAnimation.animator != null && (multiValueAnimation.startValue != fromValue
                        || multiValueAnimation.endValue != toValue || multiValueAnimation.radius != radius
                        || multiValueAnimation.strokeWidth != strokeWidth)) {
                    multiValueAnimation.startValue = fromValue;
                    multiValueAnimation.endValue = toValue;
                    multiValueAnimation.radius = radius;
                    multiValueAnimation.strokeWidth = strokeWidth;
                    // The holders come in false/true pairs for the value, the radius and the
                    // stroke width, all passed together to setValues.
                    PropertyValuesHolder propertyValuesHolder = multiValueAnimation.createHolder(false);
                    PropertyValuesHolder propertyValuesHolder2 = multiValueAnimation.createHolder(true);
                    PropertyValuesHolder propertyValuesHolder3 = multiValueAnimation.createRadiusHolder(false);
                    PropertyValuesHolder propertyValuesHolder4 = multiValueAnimation.createRadiusHolder(true);
                    PropertyValuesHolder propertyValuesHolder5 = multiValueAnimation.createStrokeHolder(false);
                    PropertyValuesHolder propertyValuesHolder6 = multiValueAnimation.createStrokeHolder(true);
                    ((ValueAnimator) multiValueAnimation.animator).setValues(propertyValuesHolder, propertyValuesHolder2,
                            propertyValuesHolder3, propertyValuesHolder4, propertyValuesHolder5, propertyValuesHolder6);
                }
                multiValueAnimation.setDuration(duration);
                if (this.playing) {
                    multiValueAnimation.setProgress(this.progress);
                } else {
                    multiValueAnimation.start();
                }
                this.animator = multiValueAnimation;
                break;
            }
            case 6: {
                boolean useNext = spec.useNextPosition;
                int fromPosition;
                if (useNext) {
                    fromPosition = spec.currentPosition;
                } else {
                    fromPosition = spec.previousPosition;
                }
                int toPosition;
                if (useNext) {
                    toPosition = spec.nextPosition;
                } else {
                    toPosition = spec.currentPosition;
                }
                // Same from/to selection and backward rule as ordinal 3, fed into the cached
                // narrow variant instead.
                int fromCoordinate = YJMde_2.dotCenter(spec, fromPosition);
                int toCoordinate = YJMde_2.dotCenter(spec, toPosition);
                if (toPosition <= fromPosition) {
                    forward = false;
                }
                int radius = spec.radius;
                long duration = spec.duration;
                if (cache.narrowStretchAnimation == null) {
                    cache.narrowStretchAnimation = new NarrowStretchAnimation((DataHolder) cache.target);
                }
                NarrowStretchAnimation narrowStretchAnimation = (NarrowStretchAnimation) cache.narrowStretchAnimation;
                // Configured on every call, with no change check here.
                narrowStretchAnimation.configure(forward, fromCoordinate, toCoordinate, radius);
                narrowStretchAnimation.setDuration(duration);
                if (this.playing) {
                    narrowStretchAnimation.applyProgress(this.progress);
                } else {
                    narrowStretchAnimation.start();
                }
                this.animator = narrowStretchAnimation;
                break;
            }
            case 7: {
                boolean useNext = spec.useNextPosition;
                int fromPosition = useNext ? spec.currentPosition : spec.previousPosition;
                int toPosition = useNext ? spec.nextPosition : spec.currentPosition;
                int fromCoordinate = YJMde_2.dotCenter(spec, fromPosition);
                int toCoordinate = YJMde_2.dotCenter(spec, toPosition);
                int offset = spec.horizontalOffset;
                int verticalOffset = spec.verticalOffset;
                // The drop falls across the row: a horizontal row takes the vertical offset, a
                // vertical one the horizontal offset.
                if (spec.orientation() == Orientation.HORIZONTAL) {
                    offset = verticalOffset;
                }
                int radius = spec.radius;
                // The drop height starts at three radii plus the offset and ends at one radius
                // plus the offset; e.g. radius 6 and offset 10 give 28 down to 16.
                int fromHeight = radius * 3 + offset;
                int toHeight = offset + radius;
                long duration = spec.duration;
                if (cache.dimensionAnimation == null) {
                    cache.dimensionAnimation = new DimensionAnimation((DataHolder) cache.target);
                }
                DimensionAnimation dimensionAnimation = (DimensionAnimation) cache.dimensionAnimation;
                // Set before the rebuild check, because the rebuild below reads
                // dimensionAnimation.duration for the child timings.
                dimensionAnimation.setDuration(duration);
                // Any difference in the five stored inputs replaces the whole AnimatorSet;
                // otherwise the existing set and its children are kept.
                if (dimensionAnimation.fromCoordinate != fromCoordinate || dimensionAnimation.toCoordinate != toCoordinate
                        || dimensionAnimation.fromHeight != fromHeight || dimensionAnimation.toHeight != toHeight
                        || dimensionAnimation.radius != radius) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    dimensionAnimation.animator = animatorSet;
                    dimensionAnimation.fromCoordinate = fromCoordinate;
                    dimensionAnimation.toCoordinate = toCoordinate;
                    dimensionAnimation.fromHeight = fromHeight;
                    dimensionAnimation.toHeight = toHeight;
                    dimensionAnimation.radius = radius;
                    // The radius shrinks to two thirds, truncated toward zero; e.g. radius 6 gives
                    // 4, and radius 5 gives 3 (3.33 truncated).
                    int shrunkRadius = (int) (radius / 1.5);
                    long fullDuration = dimensionAnimation.duration;
                    // Integer division, e.g. 401 gives 200, so the two halves can total one less
                    // than the full duration.
                    long halfDuration = fullDuration / 2L;
                    // Width runs over the whole duration, while the drop in height and radius runs
                    // in the first half; the return animators follow the play() animator and run
                    // in the second half. E.g. duration 400: width 0 to 400, drop 0 to 200, return
                    // 200 to 400.
                    ValueAnimator widthAnimator = dimensionAnimation.createAnimator(fromCoordinate, toCoordinate, fullDuration, Dimension.Width);
                    ValueAnimator heightAnimator = dimensionAnimation.createAnimator(fromHeight, toHeight, halfDuration, Dimension.Height);
                    ValueAnimator radiusAnimator = dimensionAnimation.createAnimator(radius, shrunkRadius, halfDuration, Dimension.Radius);
                    ValueAnimator heightBackAnimator = dimensionAnimation.createAnimator(toHeight, fromHeight, halfDuration, Dimension.Height);
                    ValueAnimator radiusBackAnimator = dimensionAnimation.createAnimator(shrunkRadius, radius, halfDuration, Dimension.Radius);
                    ((AnimatorSet) dimensionAnimation.animator).play(heightAnimator).with(radiusAnimator).with(widthAnimator)
                            .before(heightBackAnimator).before(radiusBackAnimator);
                }
                if (this.playing) {
                    float currentProgress = this.progress;
                    Animator setAnimator = dimensionAnimation.animator;
                    if (setAnimator != null) {
                        // Seek every child animator to the play time that matches the progress
                        long playTime = (long) (currentProgress * dimensionAnimation.duration);
                        for (Animator child : ((AnimatorSet) setAnimator).getChildAnimations()) {
                            ValueAnimator childAnimator = (ValueAnimator) child;
                            long childDuration = childAnimator.getDuration();
                            long childTime;
                            // After a full-length child has been passed, each later child is
                            // seeked as if it starts after its own duration: with play time 300
                            // and a child of 200, it is set to 100.
                            if (fullChildSeen != 0) {
                                childTime = playTime - childDuration;
                            } else {
                                childTime = playTime;
                            }
                            // A negative time means this child has not begun yet, e.g. play time
                            // 150 minus 200; it is left untouched.
                            if (childTime < 0L) {
                                continue;
                            }
                            // Clamped to the child's end, e.g. play time 300 on a first-phase
                            // child of 200 sets it to 200.
                            if (childTime >= childDuration) {
                                childTime = childDuration;
                            }
                            // Children without value holders are skipped instead of being seeked.
                            if (childAnimator.getValues() != null && childAnimator.getValues().length > 0) {
                                childAnimator.setCurrentPlayTime(childTime);
                            }
                            // The flag is raised only after this child was seeked with the
                            // unshifted play time, so only children after it are shifted.
                            if (fullChildSeen == 0 && childDuration >= dimensionAnimation.duration) {
                                fullChildSeen = 1;
                            }
                        }
                    }
                } else {
                    dimensionAnimation.start();
                }
                this.animator = dimensionAnimation;
                break;
            }
            case 8: {
                boolean useNext = spec.useNextPosition;
                int fromPosition = useNext ? spec.currentPosition : spec.previousPosition;
                int toPosition = useNext ? spec.nextPosition : spec.currentPosition;
                int fromCoordinate = YJMde_2.dotCenter(spec, fromPosition);
                int toCoordinate = YJMde_2.dotCenter(spec, toPosition);
                long duration = spec.duration;
                if (cache.reverseCoordinateAnimation == null) {
                    // A third cached ValueAnimation with mode 2, kept apart from modes 0 and 1.
                    cache.reverseCoordinateAnimation = new ValueAnimation((DataHolder) cache.target, 2);
                }
                ValueAnimation reverseCoordinateAnimation = (ValueAnimation) cache.reverseCoordinateAnimation;
                if (reverseCoordinateAnimation.animator != null && reverseCoordinateAnimation.hasChanged(fromCoordinate, toCoordinate)) {
                    reverseCoordinateAnimation.startValue = fromCoordinate;
                    reverseCoordinateAnimation.endValue = toCoordinate;
                    // Two holders run in opposite directions over the same span, e.g. 40 to 100
                    // and 100 to 40, so at the midpoint both read 70.
                    PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", fromCoordinate, toCoordinate);
                    ofInt.setEvaluator(new IntEvaluator());
                    PropertyValuesHolder ofInt2 = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE_REVERSE", toCoordinate, fromCoordinate);
                    ofInt2.setEvaluator(new IntEvaluator());
                    ((ValueAnimator) reverseCoordinateAnimation.animator).setValues(ofInt, ofInt2);
                }
                reverseCoordinateAnimation.setDuration(duration);
                if (this.playing) {
                    reverseCoordinateAnimation.setProgress(this.progress);
                } else {
                    reverseCoordinateAnimation.start();
                }
                this.animator = reverseCoordinateAnimation;
                break;
            }
            case 9: {
                int toValue = spec.toValue;
                int fromValue = spec.fromValue;
                int radius = spec.radius;
                float factor = spec.factor;
                long duration = spec.duration;
                if (cache.reverseFactorAnimation == null) {
                    cache.reverseFactorAnimation = new ReverseFactorAnimation((DataHolder) cache.target);
                }
                ReverseFactorAnimation reverseFactorAnimation = (ReverseFactorAnimation) cache.reverseFactorAnimation;
                // Same inputs as ordinal 2, configured unconditionally on the cached reverse
                // instance.
                reverseFactorAnimation.configure(factor, fromValue, toValue, radius);
                reverseFactorAnimation.setDuration(duration);
                if (this.playing) {
                    reverseFactorAnimation.setProgress(this.progress);
                } else {
                    reverseFactorAnimation.start();
                }
                this.animator = reverseFactorAnimation;
                break;
            }
            default:
                break;
        }
    }
}
