// Stand-in for the auto image slider's SliderView (not served): a real view that shows one of its pages (the views put in
// it, such as the ad helper's banners) at a time, turns to the next every few seconds, and draws its page indicator, whose
// mark the first commit's AnimationDriver moves.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.animation.AnimationDriver;
import app.media.DataHolder;
import app.media.StateHolder;
import callbacks.Callback;
import config.IndicatorConfig;
import views.RenderView;

import static com.bumptech.glide.YJMde_2.dotCenter;

public class SliderView extends FrameLayout implements RenderView {
    /** How long a page shows before the next one. */
    public static final long CYCLE_MILLIS = 4000;
    /** The page indicator (DataHolder kind 25): its state, the frame being drawn, its driver. */
    public final DataHolder indicator = new DataHolder(this);
    public final IndicatorConfig state = indicator.getState();
    public final AnimationDriver driver = (AnimationDriver) ((com.bumptech.glide.YhZ_2) indicator.second).target;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable cycle = () -> setCurrentPagePosition(state.currentPosition + 1);

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float dp = getResources().getDisplayMetrics().density;
        state.radius = (int) (4 * dp);
        state.padding = (int) (6 * dp);
        state.verticalOffset = (int) (8 * dp);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        setCurrentPagePosition(state.currentPosition);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        setCurrentPagePosition(0);
    }

    /** Shows the page at position (past the last, the first) and has the driver move the mark to it. */
    public void setCurrentPagePosition(int position) {
        removeCallbacks(cycle);
        state.count = getChildCount();
        if (state.count == 0) {
            return;
        }
        state.previousPosition = state.currentPosition;
        state.currentPosition = position % state.count;
        for (int i = 0; i < state.count; i++) {
            getChildAt(i).setVisibility(i == state.currentPosition ? VISIBLE : GONE);
        }
        driver.apply();
        if (state.count > 1) {
            postDelayed(cycle, CYCLE_MILLIS);
        }
    }

    /** Over the page: a dot a page along the bottom, the current page's in the selected colour. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (state.count < 2) {
            return;
        }
        Callback frame = ((StateHolder) indicator.first).config.callback;
        float left = (getWidth() - dotCenter(state, state.count - 1) - state.radius) / 2f;
        float y = getHeight() - state.verticalOffset - state.radius;
        paint.setColor(state.fromValue);
        for (int i = 0; i < state.count; i++) {
            canvas.drawCircle(left + dotCenter(state, i), y, state.radius, paint);
        }
        paint.setColor(frame != null && frame.color != 0 ? frame.color : state.toValue);
        int x = frame != null && frame.coordinate >= 0 ? frame.coordinate : dotCenter(state, state.currentPosition);
        canvas.drawCircle(left + x, y, state.radius, paint);
    }
}
