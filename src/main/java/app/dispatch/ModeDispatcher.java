/*
 * ModeDispatcher is one final class that acts as the callback for several unrelated APIs: Firebase
 * version extraction and Remote Config task chains, Play services task listeners, rewarded ads,
 * billing and activity results. The int mode is fixed by the constructor and read only by methods
 * with more than one body. Those methods send work to MainActivity, MainActivityNewUi or
 * DownloadMainFragment, or compute a platform string. Methods that ignore mode behave the same for
 * every instance, so the mode matters only where a switch or if reads it.
 */
package app.dispatch;

import app.billing.BillingResult;
import app.billing.PurchaseListener;
import app.callback.ObjectListener;
import app.media2.InterstitialAdManager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import java.util.ArrayList;
import java.util.Map;


/**
 * One class standing in for many small callbacks; the mode given at
 * construction selects which body each callback method runs.
 */
public final class ModeDispatcher
        implements ObjectCallback,
                   LibraryVersionComponent.VersionExtractor,
                   Continuation, SuccessContinuation, OnCompleteListener,
                   OnFailureListener, PurchaseListener,
                   OnUserEarnedRewardListener, ActivityResultCallback,
                   ObjectListener {


    /**
     * Null counts as empty, so a null editable gives 0 and "abc" gives 3.
     */
    public int countLength(Editable editable) {
        if (editable != null) {
            return editable.length();
        } else {
            return 0;
        }
    }

    /**
     * The success check comes first because getResult on a failed task throws; the unboxed boolean
     * is then discarded and nothing is stored.
     */
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            ((Boolean) task.getResult()).booleanValue();
        }
    }

    /**
     * Only reports to standard error: the stack trace, then the current
     * InterstitialAdManager.loadIds value.
     */
    @Override
    public void onFailure(Exception exception) {
        exception.printStackTrace();
        System.err.println("failedloadidss falier = " + InterstitialAdManager.loadIds);
    }

    /**
     * Returns the boxed constant 403 for every task, whatever the mode or the task's outcome.
     */
    @Override
    public Object then(Task task) {
        return 403;
    }

    /**
     * Mode 11 expects a ConfigContainer and every other mode expects a FetchResponse. A result of
     * the other type throws ClassCastException at the cast; otherwise the chain continues with an
     * already completed task holding null.
     */
    @Override
    public Task then(Object result) {
        switch (this.mode) {
            case 11: {
                ConfigContainer container = (ConfigContainer) result;
                return Tasks.forResult(null);
            }
            default: {
                ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) result;
                return Tasks.forResult(null);
            }
        }
    }

    /**
     * Mode 17 hands the reward to MainActivityNewUi; any other mode sends it to
     * DownloadMainFragment.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.mode) {
            case 17:
                MainActivityNewUi.onRewardEarned(rewardItem);
                return;
            default:
                DownloadMainFragment.onRewardEarned(rewardItem);
                return;
        }
    }

    /**
     * Values read in this class are 3, 4 and 5 in extract, 11 in then, 15 in dispatchList and 17
     * in onUserEarnedReward; any other value takes the default branch of each.
     */
    public final int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * Ignores mode and casts the result to Map, so a non-Map result throws ClassCastException.
     */
    @Override
    public void onActivityResult(Object result) {
        MainActivityNewUi.handleActivityResult((Map) result);
    }

    /**
     * Mode 15 routes to the old MainActivity; every other mode routes to MainActivityNewUi.
     */
    public void dispatchList(BillingResult billingResult, ArrayList purchases) {
        if (this.mode == 15) {
            MainActivity.handleBillingResult(billingResult, purchases);
        } else {
            MainActivityNewUi.handleBillingResult(billingResult, purchases);
        }
    }

    /**
     * Mode 5 gives the device form factor, 3 the target SDK and 4 the minimum SDK; any other mode
     * gives the installer package. An empty string means the value is unknown.
     */
    @Override
    public String extract(Context applicationContext) {
        switch (this.mode) {
            case 5:
                int sdkInt = Build.VERSION.SDK_INT;
                final PackageManager packageManager = applicationContext.getPackageManager();
                // Checks run in order and the first match wins, so a device that reports both the
                // television and watch features yields "tv".
                if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                // The embedded feature is checked only on API 26 (O) or higher; older devices with
                // no other match fall through to "".
                if ((sdkInt >= Build.VERSION_CODES.O)
                    && packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                return "";
            case 3: {
                final ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                if (applicationInfo != null) {
                    // For example, targetSdkVersion 33 becomes "33".
                    return String.valueOf(applicationInfo.targetSdkVersion);
                } else {
                    return "";
                }
            }
            case 4: {
                final ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                if (applicationInfo == null) {
                    return "";
                }
                // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices get
                // "".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return String.valueOf(applicationInfo.minSdkVersion);
                }
                return "";
            }
            default: {
                final PackageManager pm = applicationContext.getPackageManager();
                final String installerPackageName = pm.getInstallerPackageName(applicationContext.getPackageName());
                if (installerPackageName != null) {
                    // The recorded installer name goes through FirebaseCommonRegistrar.aux and
                    // that result is returned; when no installer is recorded the answer is "".
                    return FirebaseCommonRegistrar.aux(installerPackageName);
                }
                return "";
            }
        }
    }
}
