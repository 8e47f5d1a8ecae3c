/*
 * A piracy checker callback whose allow, doNotAllow and onError handlers are all empty, so nothing
 * follows here from any outcome of the check, an error included.
 */
package com.prinevia.videodownloader2022.activities;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public final class NoOpPiracyCheckerCallback extends PiracyCheckerCallback {
    @Override
    public final void doNotAllow(PiracyCheckerError piracyCheckerError, PirateApp pirateApp) {
    }

    @Override
    public final void onError(PiracyCheckerError piracyCheckerError) {
    }

    @Override
    public final void allow() {
    }
}
