package app.dispatch;

import app.billing.BillingResult;
import app.billing.PurchaseListener;
import app.callback.ObjectListener;
import app.functions.EncodingUtils;
import app.functions.IOConsumerDefaults;
import app.media2.InterstitialAdManager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.prinevia.videodownloader2022.AppController;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.lang3.Functions;

/**
 * One class standing in for many small callbacks; the mode given at
 * construction selects which body each callback method runs.
 */
public final class ModeDispatcher
        implements ObjectCallback, TextInputLayout.LengthCounter,
                   LibraryVersionComponent.VersionExtractor, Transformer,
                   Continuation, SuccessContinuation, OnCompleteListener,
                   OnFailureListener, PurchaseListener,
                   OnUserEarnedRewardListener, ActivityResultCallback,
                   ObjectListener, IOConsumer, IOFunction,
                   AbstractByteArrayOutputStream.InputStreamConstructor,
                   Functions.FailableConsumer, ComponentFactory {

    /**
     * Modes 23 and all others run the same composition; splitting the switch changes nothing until
     * a branch differs.
     */
    @Override
    public IOConsumer andThen(Consumer consumer) {
        switch (this.mode) {
            case 23:
                return EncodingUtils.andThenConsumer(this, consumer);
            default:
                return EncodingUtils.andThenConsumer(this, consumer);
        }
    }

    /**
     * Modes 21 and 22 compose through IOConsumerDefaults, while every other mode goes through
     * EncodingUtils.
     */
    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        switch (this.mode) {
            case 21:
                return IOConsumerDefaults.andThen(this, consumer);
            case 22:
                return IOConsumerDefaults.andThen(this, consumer);
            case 23:
                return EncodingUtils.andThenIOConsumer(this, consumer);
            default:
                return EncodingUtils.andThenIOConsumer(this, consumer);
        }
    }

    @Override
    public IOFunction andThen(Function function) {
        switch (this.mode) {
            case 23:
                return EncodingUtils.andThenFunction(this, function);
            default:
                return EncodingUtils.andThenFunction(this, function);
        }
    }

    @Override
    public IOFunction andThen(IOFunction function) {
        switch (this.mode) {
            case 23:
                return EncodingUtils.andThenIOFunction(this, function);
            default:
                return EncodingUtils.andThenIOFunction(this, function);
        }
    }

    @Override
    public IOFunction compose(Function function) {
        switch (this.mode) {
            case 23:
                return EncodingUtils.composeFunction(this, function);
            default:
                return EncodingUtils.composeFunction(this, function);
        }
    }

    @Override
    public IOFunction compose(IOFunction function) {
        switch (this.mode) {
            case 23:
                return EncodingUtils.composeIOFunction(this, function);
            default:
                return EncodingUtils.composeIOFunction(this, function);
        }
    }

    @Override
    public IOSupplier compose(Supplier supplier) {
        switch (this.mode) {
            case 23:
                return EncodingUtils.composeSupplier(this, supplier);
            default:
                return EncodingUtils.composeSupplier(this, supplier);
        }
    }

    @Override
    public IOSupplier compose(IOSupplier supplier) {
        switch (this.mode) {
            case 23:
                return EncodingUtils.composeIOSupplier(this, supplier);
            default:
                return EncodingUtils.composeIOSupplier(this, supplier);
        }
    }

    /**
     * The cast depends on the mode: mode 21 expects a ThresholdingOutputStream and any mode not
     * listed expects a Throwable, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        switch (this.mode) {
            case 21:
                IOUtils.aux((ThresholdingOutputStream) value);
                return;
            case 22:
                IOConsumerDefaults.consume(value);
                return;
            default:
                // Every mode other than 21 and 22 lands here, so such an instance used as a plain
                // consumer hands its argument on to be rethrown.
                Functions.rethrow((Throwable) value);
                return;
        }
    }

    /**
     * Mode 24 builds the synchronized JDK stream; all other modes build the unsynchronized variant
     * over the same bytes and range.
     */
    @Override
    public InputStream construct(byte[] buf, int off, int len) {
        switch (this.mode) {
            case 24: return new ByteArrayInputStream(buf, off, len);
            default: return new UnsynchronizedByteArrayInputStream(buf, off, len);
        }
    }

    /**
     * Each mode from 0 to 8 builds one component; any other mode, including a negative one, falls
     * to the user-agent publisher.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (this.mode) {
            case 0:
                return AbtRegistrar.aux(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.aux.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.ahx.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.Ahx.get();
            // The lazy executor is read but unused; the UI executor singleton is returned for
            // every container.
            case 4: {
                Lazy lazyExecutor = ExecutorsRegistrar.aux;
                return UiExecutor.INSTANCE;
            }
            case 5:
                return TransportRegistrar.aux(container);
            case 6:
                return FirebaseInstallationsRegistrar.aux(container);
            case 7:
                return FirebaseMessagingRegistrar.aux(container);
            case 8:
                return FirebasePerfRegistrar.aux(container);
            default:
                return DefaultUserAgentPublisher.aux(container);
        }
    }

    /**
     * Mode numbers here are shared with create(), so mode 7 is the Crashlytics JSON encoder here
     * but the messaging factory there.
     */
    @Override
    public Object apply(Object value) {
        switch (this.mode) {
            case 7: {
                CrashlyticsReport report = (CrashlyticsReport) value;
                // The JSON text is encoded as UTF-8 bytes; the charset is looked up by name on
                // each call.
                return CrashlyticsReportJsonTransform.aux.Ahx(report).getBytes(Charset.forName("UTF-8"));
            }
            case 9: {
                MessagingClientEventExtension extension = (MessagingClientEventExtension) value;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    // An IOException drops out silently, so the result may hold only part of the
                    // encoding or be empty.
                    ProtoEncoderDoNotUse.aux.aux(out, extension);
                } catch (IOException unused) {
                }
                // Both the encode and the return use the same buffer, so this returns whatever was
                // written before a failure.
                return out.toByteArray();
            }
            case 10: {
                PerfMetric metric = (PerfMetric) value;
                return metric.toByteArray();
            }
            case 23: {
                return EncodingUtils.passThrough(value);
            }
            default:
                // Every unlisted mode casts to ThresholdingOutputStream, so passing anything else
                // throws ClassCastException.
                return ThresholdingOutputStream.aux((ThresholdingOutputStream) value);
        }
    }

    /**
     * A null editable counts as length 0 instead of throwing.
     */
    @Override
    public int countLength(Editable editable) {
        int[][] stateSets = TextInputLayout.zpt5;
        if (editable != null) {
            return editable.length();
        } else {
            return 0;
        }
    }

    /**
     * The Boolean result is unboxed and discarded; a task whose result is null throws
     * NullPointerException here.
     */
    @Override
    public void onComplete(Task task) {
        int VersionCode = AppController.VersionCode;
        if (task.isSuccessful()) {
            ((Boolean) task.getResult()).booleanValue();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        int VersionCode = AppController.VersionCode;
        exception.printStackTrace();
        System.err.println("failedloadidss falier = " + InterstitialAdManager.loadIds);
    }

    /**
     * This always returns the boxed integer 403 whatever the task holds.
     */
    @Override
    public Object then(Task task) {
        Object processorState = FcmBroadcastProcessor.ahx;
        return 403;
    }

    /**
     * Both branches check the type by casting and then complete with a null result, so the
     * continuation only tells the chain that the step finished.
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
     * Mode 17 routes the reward to the new UI; every other mode routes it to the download
     * fragment.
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
     * The mode is fixed at construction and selects the body of every method that switches on it.
     */
    public final int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivityNewUi.handleActivityResult((Map) result);
    }

    /**
     * Only mode 15 routes to the old main activity; all other modes go to the new UI.
     */
    public void dispatchList(BillingResult billingResult, ArrayList purchases) {
        if (this.mode == 15) {
            MainActivity.handleBillingResult(billingResult, purchases);
        } else {
            MainActivityNewUi.handleBillingResult(billingResult, purchases);
        }
    }

    /**
     * In this method mode 5 gives the device form factor, 3 the target SDK, 4 the minimum SDK, and
     * any other mode the installer package.
     */
    @Override
    public String extract(Context applicationContext) {
        switch (this.mode) {
            case 5:
                int sdkInt = Build.VERSION.SDK_INT;
                final PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                // The embedded feature is checked only from API 26 onward.
                if ((sdkInt >= 26)
                    && packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                // Ordinary phones and tablets match none of the features and get an empty string.
                return "";
            case 3: {
                final ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                if (applicationInfo != null) {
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
                // minSdkVersion is read only from API 24 onward; on older devices this returns an
                // empty string.
                if (Build.VERSION.SDK_INT >= 24) {
                    return String.valueOf(applicationInfo.minSdkVersion);
                }
                return "";
            }
            default: {
                final PackageManager pm = applicationContext.getPackageManager();
                final String installerPackageName = pm.getInstallerPackageName(applicationContext.getPackageName());
                // A missing installer, for example on a sideloaded install, yields an empty
                // string.
                if (installerPackageName != null) {
                    return FirebaseCommonRegistrar.aux(installerPackageName);
                }
                return "";
            }
        }
    }
}
