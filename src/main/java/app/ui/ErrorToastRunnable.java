/*
 * A Runnable that shows a toast through the context of an AudioListAdapter, choosing the message
 * by caseIndex. Indices 0 through 4 show an error toast with the R.string.noApp_f text, and any
 * other index shows a plain toast with R.string.file_del. Nothing is read from the adapter until
 * run() executes, so its context must still be usable at that point.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import app.helper.ToastHelper;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AudioListAdapter;

/**
 * caseIndex and adapter are fixed at construction, so one instance always produces the same toast
 * each time it runs.
 */
public final class ErrorToastRunnable implements Runnable {
    public final int caseIndex;
    public final AudioListAdapter adapter;

    @Override
    public final void run() {
        // Cases 0 to 4 share one outcome: caseIndex 3 shows noApp_f through showErrorToast, while
        // 5 or -1 reach the default branch.
        switch (this.caseIndex) {
            case 0: {
                // The cast to Activity runs before use, so an adapter context that is not an Activity
                // throws ClassCastException here.
                Context context = (Activity) this.adapter.context;
                ToastHelper.showErrorToast(context, context.getString(R.string.noApp_f));
                break;
            }
            case 1: {
                Context context = (Activity) this.adapter.context;
                ToastHelper.showErrorToast(context, context.getString(R.string.noApp_f));
                break;
            }
            case 2: {
                Context context = (Activity) this.adapter.context;
                ToastHelper.showErrorToast(context, context.getString(R.string.noApp_f));
                break;
            }
            case 3: {
                Context context = (Activity) this.adapter.context;
                ToastHelper.showErrorToast(context, context.getString(R.string.noApp_f));
                break;
            }
            case 4: {
                Context context = (Activity) this.adapter.context;
                ToastHelper.showErrorToast(context, context.getString(R.string.noApp_f));
                break;
            }
            // The default branch is last, so it needs no break, and it calls showToast rather than
            // showErrorToast.
            default: {
                Context context = (Activity) this.adapter.context;
                ToastHelper.showToast(context, context.getString(R.string.file_del));
            }
        }
    }

    /**
     * The adapter comes first and the index second, which is the reverse of the field order.
     */
    public ErrorToastRunnable(AudioListAdapter audioListAdapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = audioListAdapter;
    }
}
