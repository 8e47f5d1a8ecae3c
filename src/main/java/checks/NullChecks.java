package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks ({@link Intrinsics}) under the name the minified code uses.
 */
public class NullChecks {

    public static void checkNotNull(Object value) {
        // Each method throws when the value is null and otherwise returns nothing.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
