/*
 * Completes this future at most once, by compare-and-set of its value from null to a result, a
 * Failure, or a SetFuture placeholder linked to another ListenableFuture. Each successful set is
 * followed by complete(this), and a failed set returns false so callers can tell that another
 * writer won.
 */
package app.util3;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class FutureValue extends ActionState {
    public final boolean setException(Throwable throwable) {
        boolean casResult = ATOMIC_HELPER.casValue(this, null, new Failure(Objects.requireNonNull(throwable)));
        if (casResult) {
            complete(this);
        }
        return casResult;
    }

    public final boolean set(Object obj) {
        if (obj == null) {
            // A null value field means "not yet set", so a null result is stored as the NULL
            // marker instead.
            obj = NULL;
        }
        boolean casResult = ATOMIC_HELPER.casValue(this, null, obj);
        if (casResult) {
            complete(this);
        }
        return casResult;
    }

    public final boolean setFuture(ListenableFuture listenableFuture) {
        Objects.requireNonNull(listenableFuture);
        Object obj = value;
        // Only an unset future adopts the input, and an input that is already done has its value
        // copied straight in.
        if (obj == null) {
            if (listenableFuture.isDone()) {
                Object futureValue = getFutureValue(listenableFuture);
                if (!ATOMIC_HELPER.casValue(this, null, futureValue)) {
                    return false;
                }
                complete(this);
                return true;
            }
            // The placeholder makes later set calls fail their CAS until the listener resolves the
            // input future.
            SetFuture setFuture = new SetFuture(this, listenableFuture);
            if (ATOMIC_HELPER.casValue(this, null, setFuture)) {
                try {
                    listenableFuture.addListener(setFuture, DirectExecutor.INSTANCE);
                } catch (Throwable th) {
                    Failure failure = Failure.FALLBACK_INSTANCE;
                    try {
                        failure = new Failure(th);
                    } catch (Throwable unused) {
                    }
                    // This swaps the placeholder for the failure only if the placeholder is still
                    // present, so a value stored meanwhile is kept.
                    ATOMIC_HELPER.casValue(this, setFuture, failure);
                }
                return true;
            }
            obj = value;
        }
        // If this future was cancelled, the cancellation and its interrupt flag are passed on to
        // the input future.
        if (obj instanceof Cancellation) {
            listenableFuture.cancel(((Cancellation) obj).wasInterrupted);
            return false;
        }
        return false;
    }
}
