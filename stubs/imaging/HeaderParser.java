// Stand-in for Glide's ImageHeaderParser under the name LoginHelper uses.
package imaging;

import com.bumptech.glide.load.ImageHeaderParser;

public interface HeaderParser extends ImageHeaderParser {
}
