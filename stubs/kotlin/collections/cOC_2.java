// Stands in for Kotlin's joinTo(buffer, "\n") under its obfuscated name.
package kotlin.collections;

public final class cOC_2 {
    public static StringBuilder PRn(Iterable iterable, StringBuilder sb) {
        int count = 0;
        for (Object element : iterable) {
            if (count++ > 0) {
                sb.append("\n");
            }
            sb.append(element);
        }
        return sb;
    }
}
