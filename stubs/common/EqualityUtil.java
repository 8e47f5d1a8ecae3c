// Stand-in for Glide's Util.bothNullOrEqual.
package common;

import java.util.Objects;

public final class EqualityUtil {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
