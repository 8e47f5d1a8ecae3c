// Stand-in for Glide's RecyclableBufferedInputStream under the name LoginHelper uses.
package stream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class RecyclableInputStream extends RecyclableBufferedInputStream {

    public RecyclableInputStream(InputStream in, ArrayPool arrayPool) {
        super(in, arrayPool);
    }
}
