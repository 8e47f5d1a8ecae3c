// Stand-in for Glide's stream orientation reader: asks a parser, then rewinds the marked stream.
package media;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import imaging.HeaderParser;
import imaging.OrientationReader;

import java.io.IOException;
import java.io.InputStream;

public class ReaderAction implements OrientationReader {

    /**
     * kind is stored but never read; reading the orientation ignores it.
     */
    public final int kind;
    public final InputStream stream;
    public final ArrayPool arrayPool;

    public ReaderAction(int kind, InputStream stream, ArrayPool arrayPool) {
        this.kind = kind;
        this.stream = stream;
        this.arrayPool = arrayPool;
    }

    @Override
    public int getOrientation(HeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(stream, arrayPool);
        } finally {
            stream.reset();
        }
    }
}
