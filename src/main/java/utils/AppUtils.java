package utils;

/**
 * App-wide flags and counters.
 */
public class AppUtils {

    /** Whether the new main screen (MainActivityNewUi) is the one the app opens. */
    public static boolean useNewUi = true;

    private static int lastId;

    /** Returns a new id, step above the last one, for a notification. */
    public static synchronized int nextId(int step) {
        // Synchronized so two threads never get the same id. A step of 0 repeats the last id.
        lastId += step;
        return lastId;
    }
}
