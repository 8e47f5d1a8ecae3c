package util;

/**
 * Builds the story screens' log lines.
 */
public final class LogUtil {

    /** The label followed by the value. */
    public static String buildLogMessage(String label, String value) {
        // No separator is added, so the label carries its own: "id: " and "7" give "id: 7".
        return label + value;
    }

    /** Logs a reply that the caller does not take. */
    public static void checkResponse(Object response) {
        // System.out, which Android writes to the log under the System.out tag.
        System.out.println(response);
    }
}
