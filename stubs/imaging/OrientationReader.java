// Stand-in for Glide's ImageHeaderParserUtils.OrientationReader: asks one parser for an image's orientation.
package imaging;

import java.io.IOException;

public interface OrientationReader {

    int getOrientation(HeaderParser parser) throws IOException;
}
