// Stand-in for Glide's ResourceTranscoder under the name the transcoder registry entry uses (no job reaches it).
package app.codec;

public interface SkuDetailsHolder {
}
