package com.prinevia.videodownloader2022;

import android.app.Application;

/**
 * The application object; keeps the version code that the Firebase callbacks read.
 */
public class AppController extends Application {

    public static int VersionCode;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // If the lookup fails, VersionCode keeps its default of 0.
            VersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
