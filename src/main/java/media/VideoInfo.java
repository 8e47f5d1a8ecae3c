/*
 * Immutable record of a video's URL, title, MIME type and file extension, all set once in the
 * constructor with no validation.
 */
package media;

public final class VideoInfo {
    public final String url;
    public final String title;
    public final String mimeType;
    public final String extension;
    public VideoInfo(String url, String title, String mimeType, String extension) {
        this.url = url; this.title = title; this.mimeType = mimeType; this.extension = extension;
    }
}
