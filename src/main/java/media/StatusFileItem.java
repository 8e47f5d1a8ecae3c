/*
 * Immutable pairing of a content Uri with a display label.
 */
package media;

import android.net.Uri;

public final class StatusFileItem {
    public final Uri uri;
    public final String label;
    public StatusFileItem(Uri uri, String label) { this.uri = uri; this.label = label; }
}
