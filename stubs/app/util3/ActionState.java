// Stand-in for WorkManager's AbstractFuture, the base of its SettableFuture (FutureValue): a value slot set once.
package app.util3;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ActionState {
    /** Stored in place of a null value. */
    static final Object NULL = new Object();
    static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    /** Null until completed: the value, NULL, a Failure, a Cancellation, or a SetFuture while one is awaited. */
    volatile Object value;

    /** Called once a value is stored; no listener waits on it here. */
    static void complete(ActionState future) {
    }

    /** The outcome of a done future in the form that value holds. */
    static Object getFutureValue(ListenableFuture future) {
        if (future.isCancelled()) {
            return new Cancellation(false);
        }
        try {
            // An interrupt here becomes a Failure. The library's get waits uninterruptibly.
            Object v = future.get();
            return v == null ? NULL : v;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (Throwable t) {
            return new Failure(t);
        }
    }

    static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<ActionState, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(ActionState.class, Object.class, "value");

        boolean casValue(ActionState future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    static final class Failure {
        static final Failure FALLBACK_INSTANCE = new Failure(new Throwable("Failure occurred while trying to finish a future."));
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    static final class Cancellation {
        final boolean wasInterrupted;

        Cancellation(boolean wasInterrupted) {
            this.wasInterrupted = wasInterrupted;
        }
    }

    /** Copies the source future's outcome into owner once the source is done, if owner still waits on it. */
    static final class SetFuture implements Runnable {
        final ActionState owner;
        final ListenableFuture future;

        SetFuture(ActionState owner, ListenableFuture future) {
            this.owner = owner;
            this.future = future;
        }

        @Override
        public void run() {
            if (owner.value == this && ATOMIC_HELPER.casValue(owner, this, getFutureValue(future))) {
                complete(owner);
            }
        }
    }

    enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
