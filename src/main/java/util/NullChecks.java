package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-safe equality under the name the bottom bar's item model calls.
 */
public final class NullChecks {

    public static boolean equal(Object first, Object second) {
        // True when both are null. Otherwise first's equals decides.
        return Intrinsics.areEqual(first, second);
    }
}
