// Stands in for Room's MultiInstanceInvalidationClient: its invalidation tracker and the tracker's observer map.
package androidx.room;

import androidx.arch.core.internal.SafeIterableMap;

public class COX {
    public final Tracker Ahx = new Tracker();

    /** Room's InvalidationTracker: the observers and their wrappers. */
    public static final class Tracker {
        public final SafeIterableMap<coVde_2, CoYr4_2> coJ = new SafeIterableMap<>();
    }
}
