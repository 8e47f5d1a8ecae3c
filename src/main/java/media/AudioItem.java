/*
 * Immutable pair of two strings with no behaviour beyond holding them.
 */
package media;

public final class AudioItem {
    public final String first;
    public final String second;

    public AudioItem(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
