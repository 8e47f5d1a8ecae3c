/*
 * Stores adapters in a shared KeyedMap under a composite key of owner, transport and event
 * classes, writing each entry while holding the map's own lock.
 */
package app.converter;

import app.collection.KeyedMap;
import app.keys.ListRefreshTask;
import app.load.PathStep;
import app.load.UserClickListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class AdapterCache {
    /**
     * Shared entry put in place of a null adapter; every class argument it is built from is
     * Object.class.
     */
    public static final UserClickListener fallback = new UserClickListener(Object.class, Object.class, Object.class, Collections.singletonList(new PathStep(Object.class, Object.class, Object.class, Collections.emptyList(), new retrofit2.Ahx_2(), null)), null);
    public final KeyedMap cache = new KeyedMap();
    public final AtomicReference pending = new AtomicReference<>();

    public final void putAdapter(Class owner, Class transport, Class event, UserClickListener adapter) {
        // Locking the map object itself means any other code that synchronizes on cache cannot
        // interleave with this put.
        synchronized (this.cache) {
            ListRefreshTask key = new ListRefreshTask(owner, transport, event);
            // A missing adapter is stored as the shared fallback entry.
            if (adapter == null) {
                adapter = fallback;
            }
            this.cache.put(key, adapter);
        }
    }
}
