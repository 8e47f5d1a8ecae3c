// Stands in for Kotlin's string-template concatenation helper.
package text;

public final class StringConcat {
    public static String concat(String a, int b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
