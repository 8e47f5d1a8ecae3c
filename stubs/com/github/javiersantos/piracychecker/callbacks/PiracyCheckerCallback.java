// Stand-in for PiracyChecker's callback (not served; a licence check is not rebuilt).
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public abstract class PiracyCheckerCallback {
    public abstract void allow();

    public abstract void doNotAllow(PiracyCheckerError error, PirateApp app);

    public abstract void onError(PiracyCheckerError error);
}
