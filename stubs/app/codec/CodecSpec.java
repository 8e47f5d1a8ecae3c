// Stand-in for Glide's Encoder under the name the encoder registry entry uses (no job reaches it).
package app.codec;

public interface CodecSpec {
}
