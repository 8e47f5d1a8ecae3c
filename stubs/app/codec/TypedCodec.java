// Stand-in for Glide's ResourceEncoder under the name the resource-encoder registry entry uses (no job reaches it).
package app.codec;

public interface TypedCodec {
}
