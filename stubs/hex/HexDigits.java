// Stands in for okio's hex digit table.
package hex;

public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
