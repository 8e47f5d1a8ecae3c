/*
 * Mutable holder for a string key and its value, both public fields.
 */
package app.util2;

public final class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        this.key = "";
        this.value = "";
        this.key = key;
        this.value = value;
    }
}
