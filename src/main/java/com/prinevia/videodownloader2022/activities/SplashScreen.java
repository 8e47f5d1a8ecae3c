/*
 * Checks Play's update service for a flexible update and starts its flow when one is offered,
 * while a main-thread timer separately opens whichever main screen AppUtils.useNewUi selects after
 * 1.5 seconds.
 */
package com.prinevia.videodownloader2022.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

import utils.AppUtils;

/**
 * The launcher: starts a flexible in-app update when Play offers one, then opens the main screen.
 */
public class SplashScreen extends AppCompatActivity {

    public AppUpdateManager appUpdateManager;
    /**
     * Registered before the update query, so it is already in place when a flow is started.
     */
    public InstallStateListener installListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this);
            installListener = new InstallStateListener(this);
            appUpdateManager.registerListener(installListener);
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
                // Both checks are needed: if an update is available but only the immediate type is
                // allowed, nothing starts.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.startUpdateFlow(info, this,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is posted outside the try, so the main screen still opens after 1500 ms when the
        // update setup threw; finish() keeps the splash off the back stack.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, AppUtils.useNewUi ? MainActivityNewUi.class : MainActivity.class));
            finish();
        }, 1500);
    }
}
