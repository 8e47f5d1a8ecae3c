// Stands in for Kotlin's string-builder helper as the solver code calls it.
package load;

public final class TextBuilder {
    public static StringBuilder joined(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
