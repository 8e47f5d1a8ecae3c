// Stands in for Kotlin's trimIndent/trimMargin line transform with an empty indent (returns the line).
package androidx.lifecycle;

import functions.Transform;

public final class coMY_2 {
    public static final Transform COR = line -> line;
}
