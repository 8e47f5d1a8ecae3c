package com.prinevia.videodownloader2022.activities;

import android.webkit.ValueCallback;

/**
 * The result of a page script that is run only for what it does (a click): the value is ignored.
 * The kind tells which script it serves.
 */
public final class IgnoredResultCallback implements ValueCallback<String> {
    public final int kind;

    public IgnoredResultCallback(int kind) {
        this.kind = kind;
    }

    /**
     * kind is never read; every script's result is dropped in the same way.
     */
    @Override
    public final void onReceiveValue(String value) {
    }
}
