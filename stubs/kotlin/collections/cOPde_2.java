// Stands in for Kotlin's collectionSizeOrDefault(10) under its obfuscated name.
package kotlin.collections;

import java.util.Collection;

public final class cOPde_2 {
    public static int prn(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
