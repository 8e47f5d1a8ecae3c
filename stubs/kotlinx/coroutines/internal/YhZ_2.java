// Stand-in for kotlinx.coroutines' DispatchedContinuation under its minified name: a continuation with its dispatcher.
package kotlinx.coroutines.internal;

import kotlin.coroutines.YJKfr_2;
import kotlin.coroutines.cOPde_2;
import kotlinx.coroutines.COZ_2;

public class YhZ_2 implements YJKfr_2 {
    public final COZ_2 dispatcher;
    public final YJKfr_2 continuation;

    public YhZ_2(COZ_2 dispatcher, YJKfr_2 continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public cOPde_2 getContext() {
        return continuation.getContext();
    }

    /** Release: nothing is held here. */
    public void CoYr4() {
    }
}
