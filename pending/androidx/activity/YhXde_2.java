package androidx.activity;

import app.billing.PurchaseListener;
import billing.BillingStateHolder;
import billing.BillingConstants;
import billing.BillingRequestHandler;
import billing.BillingResponse;

import actionbar.MenuHost;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.CogmP_2;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.CoM9_2;
import androidx.lifecycle.prn_2;
import androidx.viewpager.widget.ViewPager;

import viewcompat.VideoDownloadHandler;
import viewcompat.ViewCompatHolder;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.play_billing.zzu;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import com.prinevia.videodownloader2022.services.FloatingWidgetDownload;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;

import menu.MenuSession;
import drawable.SpinnerDrawable;
import anim.EdgeScroller;
import anim.ScrollAnimator;
import anim.EdgeGlowHelper;
import misc.ProgressUpdater;
import queue.TaskQueue;
import queue.QueueItem;
import audio.AudioClickListener;
import app.helper.LoginHelper;
import app.util4.CommonUtils;
import app.dispatch.ModeDispatcher;
import collection.IntList;
import sqlite.SqliteQuery;
import sqlite.SqliteTransaction;
import sqlite.TrackerCallback;
import iteration.EntryIterator;
import app.util3.NullChecks;
import app.download.HostErrorBridge;
import callbacks.VideoPlayerHolder;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/**
 * Runs one of several small tasks, selected by the type code given at construction.
 */
public final class YhXde_2 implements Runnable {

    public final int CoYr4;
    public final Object cOPde;

    /**
     * Runs one invalidation check under the tracker's read lock and notifies observers only after
     * that lock is released. A closed database (IllegalStateException or SQLiteException) is
     * logged and ends the run without notifying anyone.
     */
    private void Ahx() {
        IntList newTables;
        final Lock readLock = ((androidx.room.cOPde_2) cOPde).aux.YJKfr.readLock();
        NullChecks.checkNotNull(readLock, "readWriteLock.readLock()");
        readLock.lock();
        try {
            try {
                if (!((androidx.room.cOPde_2) cOPde).Ahx()) {
                    return;
                }
                // Consumes the pending-refresh flag atomically, so of two runs started for one
                // flag only the first gets past this point.
                if (!((androidx.room.cOPde_2) cOPde).YJN.compareAndSet(true, false)) {
                    return;
                }
                // This check comes after the flag has been consumed, so a run stopped here leaves
                // the flag false.
                if (((androidx.room.cOPde_2) cOPde).aux.YJMde().getDatabase().inTransaction()) {
                    return;
                }
                SqliteTransaction db = ((androidx.room.cOPde_2) cOPde).aux.YJMde().getDatabase();
                // The read and the follow-up statement in aux() commit together; if aux() throws,
                // setTransactionSuccessful is skipped and endTransaction rolls both back.
                db.beginTransaction();
                try {
                    newTables = aux();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } catch (IllegalStateException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                return;
            } catch (SQLiteException e2) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
                return;
            }
        } finally {
            readLock.unlock();
        }
        // Observers are notified after the read lock has been released.
        if (!newTables.isEmpty()) {
            androidx.room.cOPde_2 tracker = (androidx.room.cOPde_2) cOPde;
            // The observer map stays locked while iterating, and every observer receives the same
            // list of table ids.
            synchronized (tracker.coJ) {
                Iterator it = tracker.coJ.iterator();
                while (((EntryIterator) it).hasNext()) {
                    ((androidx.room.CoYr4_2) ((Map.Entry) ((EntryIterator) it).next()).getValue())
                            .aux(newTables);
                }
            }
        }
    }

    /**
     * Returns the ids in column 0 of every log row with invalidated = 1. The statement in YJKfr
     * runs only when at least one row matched, so an empty result runs nothing and returns an
     * empty list.
     */
    public final IntList aux() {
        androidx.room.cOPde_2 tracker = (androidx.room.cOPde_2) cOPde;
        IntList tables = new IntList();
        Cursor cursor =
                tracker.aux.COR(
                        new SqliteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
                        null);
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getInt(0));
            }
        } catch (Throwable th) {
            // Closes the cursor with the original throwable before rethrowing it, so the read
            // error is what the caller sees.
            try {
                throw th;
            } finally {
                NullChecks.closeFinally(cursor, th);
            }
        }
        NullChecks.closeFinally(cursor, null);
        // The list is built before the emptiness check and before being returned.
        tables.build();
        if (!tables.isEmpty()) {
            if (((androidx.room.cOPde_2) cOPde).YJKfr == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            TrackerCallback statement = ((androidx.room.cOPde_2) cOPde).YJKfr;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            statement.execute();
        }
        return tables;
    }

    @Override
    public final void run() {
        // No case 10 exists, so 10, any code above 27 and any negative code all fall into default,
        // which expects a String[] argument.
        switch (CoYr4) {
            case 0:
                try {
                    EJFgt_2.access$001((EJFgt_2) cOPde);
                } catch (IllegalStateException illegalStateException) {
                    // Only the state-already-saved error is swallowed, matched on its exact
                    // message text; any other IllegalStateException propagates.
                    if (!TextUtils.equals(
                            illegalStateException.getMessage(),
                            "Can not perform this action after onSaveInstanceState")) {
                        throw illegalStateException;
                    }
                }
                break;
            case 1:
                final MenuHost menuHost = (MenuHost) cOPde;
                final Window.Callback callback = menuHost.windowCallback;
                final Menu menu = menuHost.getMenu();
                final MenuSession supportMenu;
                if ((menu instanceof MenuSession)) {
                    supportMenu = (MenuSession) menu;
                } else {
                    supportMenu = null;
                }
                // Updates are paused while the menu is rebuilt and restarted in finally, so a
                // throwing callback cannot leave them paused.
                if (supportMenu != null) {
                    supportMenu.stopUpdates();
                }
                try {
                    menu.clear();
                    // If the callback declines either to create or to prepare the panel, the menu
                    // is cleared again so no partial items stay visible.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                            || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (supportMenu != null) {
                        supportMenu.startUpdates();
                    }
                }
                break;
            case 2:
                ((SpinnerDrawable) cOPde).setAnimating(true);
                ((SpinnerDrawable) cOPde).invalidateSelf();
                break;
            case 3:
                ((CogmP_2) cOPde).NJT = null;
                ((CogmP_2) cOPde).drawableStateChanged();
                break;
            case 4:
                final ActionMenuView actionMenuView = ((Toolbar) cOPde).CoYr4;
                if (actionMenuView != null) {
                    final androidx.appcompat.widget.CoB_2 presenter = actionMenuView.pRnki;
                    if (presenter != null) {
                        presenter.cOPde();
                    }
                    break;
                }
                break;
            case 5:
                final CoM9_2 fingerprintFragment = (CoM9_2) cOPde;
                final Context context = fingerprintFragment.getContext();
                // A null context skips the reset entirely, leaving the dialog state and text
                // unchanged.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    break;
                }
                fingerprintFragment.COR.YJMde(1);
                fingerprintFragment.COR.YJN(context.getString(R.string.fingerprint_dialog_touch_sensor));
                break;
            case 6:
                final EdgeScroller edgeScroller = (EdgeScroller) cOPde;
                if (edgeScroller.animating) {
                    // Restarts the animator: start time is now, stopTime of -1 means not stopped,
                    // and deltaTime equals the start so the first frame's elapsed time is near
                    // zero.
                    if (edgeScroller.needsReset) {
                        edgeScroller.needsReset = false;
                        final ScrollAnimator resetAnimator = edgeScroller.scrollAnimator;
                        final long startTime =
                                (resetAnimator.startTime = AnimationUtils.currentAnimationTimeMillis());
                        resetAnimator.stopTime = -1L;
                        resetAnimator.deltaTime = startTime;
                        resetAnimator.stopValue = 0.5f;
                    }
                    final ScrollAnimator scrollAnimator = edgeScroller.scrollAnimator;
                    // The animation is over once the ramp-down period after the stop time has passed.
                    final boolean finished = scrollAnimator.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis()
                                    > scrollAnimator.stopTime + scrollAnimator.rampDownDuration;
                    if (!finished && edgeScroller.shouldAnimate()) {
                        // A single cancel event (action 3) goes to the target once, then the flag
                        // is cleared so later frames do not repeat it.
                        if (edgeScroller.needsCancel) {
                            edgeScroller.needsCancel = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final MotionEvent obtain =
                                    MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            edgeScroller.target.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A deltaTime of 0 means the animator was never started; the reset step
                        // above always sets it to the current time.
                        if (scrollAnimator.deltaTime == 0L) {
                            throw new RuntimeException(
                                    "Cannot compute scroll delta before calling start()");
                        }
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        final float value = scrollAnimator.getValueAt(currentAnimationTimeMillis);
                        final long elapsed = currentAnimationTimeMillis - scrollAnimator.deltaTime;
                        scrollAnimator.deltaTime = currentAnimationTimeMillis;
                        // 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5. Example: v
                        // = 0.25 gives 0.75; 16 ms elapsed at velocity 0.5 scrolls 16 * 0.75 * 0.5
                        // = 6 px, truncated toward zero.
                        EdgeGlowHelper.scrollListBy(
                                edgeScroller.listView,
                                (int)
                                        (elapsed * (value * 4.0f + -4.0f * value * value)
                                                * scrollAnimator.targetVelocity));
                        final View targetView = edgeScroller.target;
                        final WeakHashMap viewAnimators = ViewCompatHolder.viewAnimators;
                        // Reposts itself every animation frame. The loop ends only through the
                        // else branch, which clears animating.
                        VideoDownloadHandler.postOnAnimation(targetView, this);
                    } else {
                        edgeScroller.animating = false;
                    }
                }
                break;
            case 7:
                ((ProgressUpdater) cOPde).setState(0);
                break;
            case 8:
                final Object pendingValue;
                // The pending slot is read and reset to prn_2.CoYr4 under the lock, so a value set
                // afterwards waits for the next run. Delivery happens outside the lock.
                synchronized (((prn_2) cOPde).aux) {
                    pendingValue = ((prn_2) cOPde).YJN;
                    ((prn_2) cOPde).YJN = prn_2.CoYr4;
                }
                ((prn_2) cOPde).YJN(pendingValue);
                break;
            case 9:
                final androidx.lifecycle.CoM9_2 lifecycleOwner = (androidx.lifecycle.CoM9_2) cOPde;
                // ON_PAUSE comes first. ON_STOP also needs COR, which the first step sets when its
                // counter is zero.
                if (lifecycleOwner.cOPde == 0) {
                    lifecycleOwner.COR = true;
                    lifecycleOwner.cOC.YhXde(androidx.lifecycle.coVde_2.ON_PAUSE);
                }
                if (lifecycleOwner.CoYr4 == 0 && lifecycleOwner.COR) {
                    lifecycleOwner.cOC.YhXde(androidx.lifecycle.coVde_2.ON_STOP);
                    lifecycleOwner.coVde = true;
                }
                break;
            case 11:
                Ahx();
                break;
            case 12:
                final ViewPager viewPager = (ViewPager) cOPde;
                // Sets scroll state 0 before COX() runs.
                viewPager.setScrollState(0);
                viewPager.COX();
                break;
            case 13:
                final AudioClickListener audioClickListener = (AudioClickListener) cOPde;
                final BillingResponse defaultResult = BillingConstants.DEFAULT_RESULT;
                audioClickListener.dispatch();
                break;
            case 14:
                ((BillingRequestHandler) cOPde).onResult(BillingConstants.ERROR_RESULT, zzu.zzl());
                break;
            // The connection state and service are cleared before the error callback, so the
            // callback already sees them reset.
            case 15:
                ((BillingStateHolder) cOPde).connection.state = 0;
                ((BillingStateHolder) cOPde).connection.service = null;
                ((BillingStateHolder) cOPde).onConnectionResult(BillingConstants.ERROR_RESULT);
                break;
            case 16:
                ((ModeDispatcher) ((PurchaseListener) cOPde))
                        .dispatchList(BillingConstants.ERROR_RESULT, new ArrayList<>());
                break;
            case 17:
                ((com.bumptech.glide.COX) cOPde)
                        .COR.YhZ(((com.bumptech.glide.COX) cOPde));
                break;
            case 18:
                final TaskQueue taskQueue = (TaskQueue) cOPde;
                // Runs for good; an interrupt only restores the thread's flag.
                while (true) {
                    try {
                        taskQueue.cleanUp((QueueItem) taskQueue.referenceQueue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 19:
                ((MediaView) cOPde).removeAllViews();
                ((MediaView) cOPde).mAdComponentViewApi = null;
                ((MediaView) cOPde).mMediaViewApi = DynamicLoaderFactory.makeLoader(
                                ((MediaView) cOPde).mConstructorParams.getContext())
                        .createMediaViewApi();
                ((MediaView) cOPde).attachAdComponentViewApi(
                        ((MediaView) cOPde).mMediaViewApi);
                ((MediaView) cOPde).mMediaViewApi.initialize(
                        ((MediaView) cOPde).mConstructorParams, (MediaView) cOPde);
                break;
            case 20:
                final WebView utilWebView = CommonUtils.webView;
                if (utilWebView != null) {
                    utilWebView.loadUrl("about:blank");
                }
                CommonUtils.submitDownloadList(null);
                break;
            case 21:
                final com.bumptech.glide.COR_2 webLoader = (com.bumptech.glide.COR_2) cOPde;
                final WebView webView = (WebView) webLoader.cOPde;
                if (webView != null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("javascript: ");
                    sb.append("(function() {");
                    String base64SCode;
                    try {
                        base64SCode =
                                new String(
                                        Base64.decode(
                                                "aWYgKHdpbmRvdy5sb2NhdGlvbi5ocmVmLmluZGV4T2YoJ2Vycm9yLmh0bWwnKSAhPT0gLTEpIHsKICAgIHhHZXR0ZXIuZXJyb3Iod2luZG93LmxvY2F0aW9uLmhyZWYpOwp9IGVsc2UgewogICAgc2Vjb25kcyA9IDA7CiAgICBkaXNwbGF5KCk7CgogICAgdmFyIHJlZ2V4ID0gL2hyZWY9JyguKiknL2dtLAogICAgICAgIHN0ciA9IGRvY3VtZW50LmJvZHkuaW5uZXJIVE1MLAogICAgICAgIG07CgogICAgaWYgKChtID0gcmVnZXguZXhlYyhzdHIpKSAhPT0gbnVsbCkgewogICAgICAgIGRsKG1bMV0pOwogICAgfQoKICAgIGZ1bmN0aW9uIGRsKHVybCkgewogICAgICAgIHZhciBhbmNob3IgPSBkb2N1bWVudC5jcmVhdGVFbGVtZW50KCdhJyk7CiAgICAgICAgYW5jaG9yLnNldEF0dHJpYnV0ZSgnaHJlZicsIHVybCk7CiAgICAgICAgYW5jaG9yLnNldEF0dHJpYnV0ZSgnZG93bmxvYWQnLCBkb2N1bWVudC50aXRsZSk7CiAgICAgICAgYW5jaG9yLnN0eWxlLmRpc3BsYXkgPSAnbm9uZSc7CiAgICAgICAgZG9jdW1lbnQuYm9keS5hcHBlbmRDaGlsZChhbmNob3IpOwogICAgICAgIGFuY2hvci5jbGljaygpOwogICAgICAgIGRvY3VtZW50LmJvZHkucmVtb3ZlQ2hpbGQoYW5jaG9yKTsKICAgIH0KCn0=".getBytes("UTF-8"),
                                        Base64.DEFAULT));
                    } catch (final UnsupportedEncodingException unsupportedEncodingException) {
                        unsupportedEncodingException.printStackTrace();
                        base64SCode = null;
                    }
                    // If decoding failed, base64SCode is null and StringBuilder appends the text
                    // "null" in its place.
                    sb.append(base64SCode);
                    sb.append("})()");
                    webView.loadUrl(sb.toString());
                    // Reposts itself every 100 ms until webLoader.CoYr4 becomes true. A null
                    // WebView stops the repeats at once.
                    if (!webLoader.CoYr4) {
                        ((Handler) webLoader.coVde).postDelayed(((Runnable) this), 100L);
                    }
                }
                break;
            case 22:
                ((HostErrorBridge) cOPde).host.YhXde();
                ((HostErrorBridge) cOPde).host.CoYr4 = true;
                com.bumptech.glide.COR_2.YhZ(((HostErrorBridge) cOPde).host, null);
                break;
            case 23:
                final WebView helperWebView = LoginHelper.webView;
                if (helperWebView != null) {
                    helperWebView.loadUrl("about:blank");
                }
                LoginHelper.startDownload(null);
                break;
            case 24:
                com.bumptech.glide.YJN.YJMde();
                com.bumptech.glide.YJN.aux(null);
                break;
            case 25:
                Log.d("Runwa", "run: 1");
                final VideoPlayerHolder playerHolder = (VideoPlayerHolder) cOPde;
                // The seek bar update is posted only while a player exists, but the progress
                // runnable is rescheduled every 1000 ms either way.
                if (playerHolder.mediaPlayer != null) {
                    ((SeekBar) playerHolder.binding.seekBar).post(new Ahx_2(this, 17));
                }
                playerHolder.delayHandler.postDelayed(playerHolder.progressRunnable, 1000L);
                break;
            case 26:
                final androidx.appcompat.widget.YhZ_2 clipboardData = (androidx.appcompat.widget.YhZ_2) cOPde;
                final FloatingWidgetDownload floatingWidgetDownload =
                        (FloatingWidgetDownload) clipboardData.COR;
                final ClipboardManager clipboardManager =
                        (ClipboardManager)
                                floatingWidgetDownload.getSystemService("clipboard");
                floatingWidgetDownload.getContentResolver();
                final ClipData primaryClip = clipboardManager.getPrimaryClip();
                String str = "";
                // Only the first clip item is read. Its text takes precedence, then the text
                // content of its URI, then its intent in URI form (flag value 1). With no clip at
                // all, str stays empty.
                if (primaryClip != null) {
                    final ClipData.Item item = primaryClip.getItemAt(0);
                    item.getUri();
                    final CharSequence text = item.getText();
                    CharSequence charSequence = "";
                    if (text != null) {
                        charSequence = text;
                    } else {
                        final Uri uri = item.getUri();
                        if (uri == null) {
                            final Intent intent = item.getIntent();
                            if (intent != null) {
                                charSequence = intent.toUri(1);
                            }
                        } else {
                            FileInputStream stream = null;
                            try {
                                stream = floatingWidgetDownload.getContentResolver()
                                        .openTypedAssetFileDescriptor(uri, "text/*", null)
                                        .createInputStream();
                                final Reader inputStreamReader = new InputStreamReader(stream, "UTF-8");
                                final StringBuilder content = new StringBuilder(128);
                                final char[] buffer = new char[8192];
                                while (true) {
                                    final int read = inputStreamReader.read(buffer);
                                    // read returns -1 at end of stream; each pass copies at most
                                    // 8192 chars.
                                    if (read <= 0) {
                                        break;
                                    }
                                    content.append(buffer, 0, read);
                                }
                                charSequence = content.toString();
                            } catch (final FileNotFoundException notFound) {
                                // Content that cannot be opened as text falls back to the URI itself.
                                charSequence = uri.toString();
                            } catch (final IOException readError) {
                                Log.w("ClippedData", "Failure loading text", readError);
                                // The exception's text becomes the clip value, so str is never
                                // left unset after a read error.
                                charSequence = readError.toString();
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException closeError) {
                                        // A failed close is only logged and does not change the
                                        // value already read.
                                        Log.d("error", "" + closeError.getLocalizedMessage());
                                    }
                                }
                            }
                        }
                    }
                    str = charSequence.toString();
                }
                final MainActivity mainActivity =
                        new MainActivity();
                final Bundle arguments = new Bundle();
                arguments.putString("myinstaurl", str);
                DownloadMainFragment imageFragment =
                        new DownloadMainFragment();
                imageFragment.setArguments(arguments);
                mainActivity.setmydata(str);
                Toast.makeText(
                                ((FloatingWidgetDownload) clipboardData.COR)
                                        .getApplicationContext(),
                                "Starting Downlaod From Coppied text  " + str,
                                Toast.LENGTH_LONG)
                        .show();
                break;
            case 27:
                DownloadVideosMain.parseCalldlApisLocalDataData(DownloadVideosMain.callbackContext, (String) cOPde);
                break;
            default:
                ((String[]) cOPde)[0] =
                        new WebView(DownloadVideosMain.context)
                                .getSettings()
                                .getUserAgentString();
                System.out.println("myresponseis111 " + ((String[]) this.cOPde)[0]);
                break;
        }
    }

    /**
     * i selects the case in run(); obj must be the type that case casts to, or run() throws
     * ClassCastException.
     */
    public YhXde_2(Object obj, int i) {
        CoYr4 = i;
        cOPde = obj;
    }
}
