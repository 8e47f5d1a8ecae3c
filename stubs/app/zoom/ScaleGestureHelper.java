// Stand-in for PhotoView's scale-and-drag detector (not served): pinches go to the listener's onScale, one- or two-finger moves past the touch slop to its onDrag.
package app.zoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

public final class ScaleGestureHelper {
    public final ScaleGestureDetector detector;
    public final ScaleListener listener;
    public final float touchSlop;
    /** True while a drag is under way. */
    public boolean pendingFlag;
    public float lastX;
    public float lastY;

    public ScaleGestureHelper(Context context, ScaleListener listener) {
        this.detector = new ScaleGestureDetector(context, listener);
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Tracks the pointers' centre and reports its moves as drags once they pass the touch slop. */
    public void handleTouch(MotionEvent event) {
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0, y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        x /= count;
        y /= count;
        // No fling follows a lift here. PhotoView's detector tracks velocity and reports flings.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE -> {
                float dx = x - lastX;
                float dy = y - lastY;
                if (!pendingFlag) {
                    pendingFlag = Math.hypot(dx, dy) >= touchSlop;
                }
                if (pendingFlag) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                }
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pendingFlag = false;
            default -> {
                // Down or a pointer coming or going: the centre jumps, so drags restart from here.
                lastX = x;
                lastY = y;
            }
        }
    }
}
