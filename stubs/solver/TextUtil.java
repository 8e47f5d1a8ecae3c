// Stands in for Kotlin's string-builder helper as the solver code calls it.
package solver;

public final class TextUtil {
    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }
}
