package app.text;

/**
 * Builds the app's log lines.
 */
public final class LogUtil {

    /** The label followed by the value. */
    public static String concat(String label, Object value) {
        // No separator is added: ("n=", 3) gives "n=3", and a null value gives "null".
        return label + value;
    }
}
