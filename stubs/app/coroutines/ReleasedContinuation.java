// Stand-in for Kotlin's CompletedContinuation: the marker of a released intercepted continuation.
package app.coroutines;

import kotlin.coroutines.YJKfr_2;
import kotlin.coroutines.cOPde_2;

public enum ReleasedContinuation implements YJKfr_2 {
    INSTANCE;

    @Override
    public cOPde_2 getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
