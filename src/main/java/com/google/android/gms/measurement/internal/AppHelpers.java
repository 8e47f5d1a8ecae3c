package com.google.android.gms.measurement.internal;

import android.app.Activity;
import android.util.Log;

import java.io.PrintStream;

import app.helper.ToastHelper;

/**
 * The app's small helpers: a string of the activity's resources,
 * a toast of it, an exception's message printed after a prefix, and a no-op left where a null
 * check stood.
 */
public final class AppHelpers {

    /** Returns the activity's string res; name is the Kotlin parameter name of the null check. */
    public static String getString(Activity activity, String name, int res) {
        // name is never read.
        return activity.getString(res);
    }

    /** Shows the message as a toast on the activity. */
    public static void showToast(String message, Activity activity) {
        ToastHelper.showToast(activity, message);
    }

    /** Prints an exception's message after a prefix. */
    public static void printError(Exception e, StringBuilder prefix, PrintStream out) {
        // The caller's builder is changed in place and keeps the message afterwards. A null
        // message is appended as "null".
        prefix.append(e.getMessage());
        out.println(prefix.toString());
    }

    /** Logs message and value as an error under tag. */
    public static void logError(String message, String value, String tag) {
        // The message and the value are joined with no separator.
        Log.e(tag, message + value);
    }

    /** Left before a {@code throw null}: does nothing. */
    public static void ignore(Object value) {
    }
}
