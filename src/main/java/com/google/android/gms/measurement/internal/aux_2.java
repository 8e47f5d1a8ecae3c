package com.google.android.gms.measurement.internal;

import android.app.Activity;

import app.helper.ToastHelper;

/**
 * The app's small helpers that R8 merged under this name: a string of the activity's resources,
 * a toast of it, and a no-op left where a null check stood.
 */
public final class aux_2 {

    /** Returns the activity's string res; name is the Kotlin parameter name of the null check. */
    public static String Ahx(Activity activity, String name, int res) {
        return activity.getString(res);
    }

    /** Shows the message as a toast on the activity. */
    public static void COR(String message, Activity activity) {
        ToastHelper.showToast(activity, message);
    }

    /** Left by R8 before a {@code throw null}: does nothing. */
    public static void cOPde(Object value) {
    }
}
