/*
 * Listens to in-app update install states from Play Core and logs each one. When the install ends
 * as INSTALLED or FAILED, it unregisters the listener stored in splashScreen.installListener from
 * the splash screen's update manager, so no later states arrive. The null check means nothing
 * breaks if the manager is unset. DOWNLOADED and every other status are only logged.
 */
package com.prinevia.videodownloader2022.activities;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class InstallStateListener implements InstallStateUpdatedListener
{
    public final SplashScreen splashScreen;

    public InstallStateListener(SplashScreen splashScreen)
    {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onStateUpdate(InstallState installState)
    {
        if (installState.installStatus() == InstallStatus.DOWNLOADED)
        {
            Log.i("mysjdjhdjkh", "InstallStateUpdatedListener: download complete");
        }
        else
        {
            int state = installState.installStatus();
            if (state == InstallStatus.INSTALLED)
            {
                if (splashScreen.appUpdateManager != null)
                {
                    splashScreen.appUpdateManager.unregisterListener(splashScreen.installListener);
                }
                Log.i("mysjdjhdjkh", "InstallStateUpdatedListener: state: installed");
            }
            else if (installState.installStatus() == InstallStatus.FAILED)
            {
                if (splashScreen.appUpdateManager != null)
                {
                    splashScreen.appUpdateManager.unregisterListener(splashScreen.installListener);
                }
                // The failure log adds installErrorCode so the cause is recorded alongside the
                // status.
                Log.i("mysjdjhdjkh", "InstallStateUpdatedListener: state: failed " + installState.installErrorCode());
            }
            else
            {
                Log.i("mysjdjhdjkh", "InstallStateUpdatedListener: state: " + installState.installStatus());
            }
        }
    }

}
