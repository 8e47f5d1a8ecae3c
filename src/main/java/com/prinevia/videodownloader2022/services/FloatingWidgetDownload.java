/*
 * Shows a download icon as an overlay window for as long as the service lives. onCreate builds the
 * ImageView, hooks its tap to a YhXde_2 task of kind 26 and adds it to the WindowManager;
 * onDestroy removes that same view. The bubble field links the two steps, so it must keep holding
 * the instance that was added.
 */
package com.prinevia.videodownloader2022.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.prinevia.videodownloader2022.R;

/**
 * The floating "download the copied link" bubble, shown over other apps while the service runs; a
 * tap runs androidx.activity.YhXde_2 kind 26, which reads the clipboard through this service.
 */
public class FloatingWidgetDownload extends Service {
    public ImageView bubble;

    @Override
    public void onCreate() {
        super.onCreate();
        bubble = new ImageView(this);
        bubble.setImageResource(R.drawable.ic_download_yellow);
        // The task gets a FloatingServiceRef to this service, not the ImageView.
        bubble.setOnClickListener(v -> new androidx.activity.YhXde_2(new androidx.appcompat.widget.FloatingServiceRef(this), 26).run());
        // TYPE_APPLICATION_OVERLAY draws above other apps; FLAG_NOT_FOCUSABLE leaves key input
        // with the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Pins the bubble to the top edge at the end side of the screen.
        params.gravity = Gravity.TOP | Gravity.END;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(bubble, params);
    }

    @Override
    public void onDestroy() {
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(bubble);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind.
        return null;
    }
}
