// Stands in for Glide's ResourceTranscoder (the transcoder that used it is not in the build).
package transcode;

/**
 * Empty, unlike Glide's ResourceTranscoder, which declares transcode.
 */
public interface Transcoder {
}
