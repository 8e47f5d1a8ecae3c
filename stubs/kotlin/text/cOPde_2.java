// Stands in for kotlin.text.StringsKt under its obfuscated name; hands on to the real StringsKt.
package kotlin.text;

import java.util.List;

public final class cOPde_2 {
    /** isBlank */
    public static boolean cOME(String s) {
        return StringsKt.isBlank(s);
    }

    /** lines */
    public static List COMK(String s) {
        return StringsKt.lines(s);
    }

    /** startsWith(prefix, startIndex, ignoreCase) */
    public static boolean com4(int startIndex, boolean ignoreCase, String s, String prefix) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }
}
