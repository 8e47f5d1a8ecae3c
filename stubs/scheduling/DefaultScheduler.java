// Stand-in for datatransport's DefaultScheduler with its event store and work scheduler readable (the served class
// keeps them private).
package scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public class DefaultScheduler extends com.google.android.datatransport.runtime.scheduling.DefaultScheduler {
    /**
     * These hold the same objects passed to super, so they are the store and scheduler the
     * superclass uses.
     */
    public final EventStore YhZ;
    public final WorkScheduler aux;

    public DefaultScheduler(Executor executor, BackendRegistry backends, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        super(executor, backends, workScheduler, eventStore, guard);
        this.YhZ = eventStore;
        this.aux = workScheduler;
    }
}
