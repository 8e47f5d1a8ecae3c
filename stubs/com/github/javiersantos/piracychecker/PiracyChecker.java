// Stand-in for PiracyChecker (not served; a licence check is not rebuilt): it always refuses.
package com.github.javiersantos.piracychecker;

import android.content.Context;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker {
    public final Context context;
    public PiracyCheckerCallback callback;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker callback(PiracyCheckerCallback callback) {
        this.callback = callback;
        return this;
    }

    /** The licence is never confirmed: the callback is told the app is not licensed. */
    public void start() {
        callback.doNotAllow(PiracyCheckerError.NOT_LICENSED, null);
    }
}
