/*
 * Mutable holder of a title, media Uri, thumbnail URL and page URL.
 */
package media;

import android.net.Uri;

public final class MediaEntry {
    public String title;

    public Uri mediaUri;

    public String thumbnailUrl;

    public String pageUrl;
}
