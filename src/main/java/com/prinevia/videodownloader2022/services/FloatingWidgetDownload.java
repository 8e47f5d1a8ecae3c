package com.prinevia.videodownloader2022.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The floating "download the copied link" bubble; androidx.activity.YhXde_2 kind 26 reads the
 * clipboard through it.
 */
public class FloatingWidgetDownload extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
