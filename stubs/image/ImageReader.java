// Stands in for Glide's ImageReader (the decoders that used it are not in the build).
package image;

public interface ImageReader {
}
