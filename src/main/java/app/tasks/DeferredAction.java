/*
 * Packs three untyped objects and an int selector into one callback that serves as a transport
 * critical section, a Task continuation, and a commons-lang3 failable supplier and runnable. Each
 * interface method casts owner, payload and extra to the types it needs, so an instance must be
 * built with objects matching the interface it will be called through, or a ClassCastException
 * follows. Only get() reads kind.
 */
package app.tasks;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.apache.commons.lang3.Functions;

public final class DeferredAction implements SynchronizationGuard.CriticalSection, Continuation, Functions.FailableSupplier, Functions.FailableRunnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.owner;
        TransportContext context = (TransportContext) this.payload;
        EventInternal event = (EventInternal) this.extra;
        // Persists the event before scheduling, so whatever the schedule call starts for this
        // context comes after the event is stored.
        scheduler.YhZ.persist(context, event);
        scheduler.aux.schedule(context, 1);
        return null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.owner;
        Task fetch = (Task) this.payload;
        Task activate = (Task) this.extra;
        if (fetch.isSuccessful() && fetch.getResult() != null) {
            ConfigContainer fetchedContainer = (ConfigContainer) fetch.getResult();
            if (activate.isSuccessful()) {
                ConfigContainer activatedContainer = (ConfigContainer) activate.getResult();
                // Nothing to activate when the activated config matches the fetched one.
                if (!(activatedContainer == null || !fetchedContainer.ahx.equals(activatedContainer.ahx))) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            // Reached when activation failed, returned null or holds a different ahx; the returned
            // task is whatever the Ahx_2 continuation derives from the put.
            return remoteConfig.YhXde.put(fetchedContainer).continueWith(remoteConfig.ahx, new com.google.firebase.remoteconfig.Ahx_2(remoteConfig));
        }
        // A failed fetch or a null fetched container yields FALSE and stores nothing.
        return Tasks.forResult(Boolean.FALSE);
    }

    /**
     * Note the argument order: kind comes last, after the three objects.
     */
    public DeferredAction(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // org.apache.commons.lang3.Functions.FailableSupplier
    public Object get() {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object owner = this.owner;
        // kind 2 applies owner as a bifunction to payload and extra; every other value, including
        // 0 and negatives, tests owner as a bipredicate and returns the boxed boolean.
        switch (kind) {
            case 2:
                return Functions.apply((Functions.FailableBiFunction) owner, payload, extra);
            default:
                return Functions.test((Functions.FailableBiPredicate) owner, payload, extra);
        }
    }

    @Override // org.apache.commons.lang3.Functions.FailableRunnable
    public void run() {
        // Ignores kind; owner must be a FailableBiConsumer, and Functions.accept rethrows any
        // checked exception it raises as unchecked.
        Functions.accept((Functions.FailableBiConsumer) this.owner, this.payload, this.extra);
    }
}
