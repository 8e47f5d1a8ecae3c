/*
 * In the foreground mode, startX and startY carry the notification id and service type, and the
 * service is started with the call that suits the API level. In the fling mode they hold the
 * scroller position from the previous frame. Each frame moves the zoom matrix by the difference
 * from that position and reposts the runnable until the scroller stops.
 */
package app.util;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

import app.foreground.ForegroundApi29;
import app.foreground.ForegroundApi31;
import app.zoom.ImageZoomAttacher;

/**
 * Mode 1 puts a service into the foreground; any other mode runs one step
 * of a fling and reposts itself while the scroller is still moving.
 */
public final class ScrollOrServiceRunnable implements Runnable {
    /**
     * Set by the constructor: 1 by the service constructor and 2 by the zoom constructor.
     */
    public final int mode;
    public int startX;
    public int startY;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 1: {
                int sdkInt = Build.VERSION.SDK_INT;
                // API 31 (S) and higher, and API 29 (Q) and higher, go through helpers that also
                // receive startY as the service type; below Q the two-argument startForeground is
                // used and startY is unused.
                if (sdkInt >= Build.VERSION_CODES.S) {
                    ForegroundApi31.startForeground((SystemForegroundService) target, startX, (Notification) payload, startY);
                } else if (sdkInt >= Build.VERSION_CODES.Q) {
                    ForegroundApi29.startForeground((SystemForegroundService) target, startX, (Notification) payload, startY);
                } else {
                    ((SystemForegroundService) target).startForeground(startX, (Notification) payload);
                }
                return;
            }
            default: {
                OverScroller scroller = (OverScroller) payload;
                // Each frame translates by previous minus current. For example, with previous
                // (100,50) and current (80,40) it posts (20,10), stores (80,40) and reposts on the
                // next animation frame. Reposting stops once the scroller is finished or
                // computeScrollOffset returns false.
                if (!scroller.isFinished() && scroller.computeScrollOffset()) {
                    int currX = scroller.getCurrX();
                    int currY = scroller.getCurrY();
                    ImageZoomAttacher holder = (ImageZoomAttacher) target;
                    holder.suppMatrix.postTranslate(startX - currX, startY - currY);
                    holder.applyMatrix();
                    startX = currX;
                    startY = currY;
                    holder.imageView.postOnAnimation(this);
                }
                return;
            }
        }
    }

    public ScrollOrServiceRunnable(SystemForegroundService service, int notificationId, Notification notification, int serviceType) {
        this.mode = 1;
        this.target = service;
        this.startX = notificationId;
        this.payload = notification;
        this.startY = serviceType;
    }


    /**
     * The OverScroller is created and owned here; no fling is started, and startX and startY begin
     * at 0.
     */
    public ScrollOrServiceRunnable(ImageZoomAttacher attacher, Context context) {
        this.mode = 2;
        target = attacher;
        this.payload = new OverScroller(context);
    }

}
