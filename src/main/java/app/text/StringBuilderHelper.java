package app.text;

/**
 * Starts file names made of parts.
 */
public final class StringBuilderHelper {

    /** A builder holding the two parts, one after the other. */
    public static StringBuilder of(String first, String second) {
        // ("clip", "_1") gives "clip_1"; more parts can be appended to the returned builder.
        return new StringBuilder(first).append(second);
    }
}
