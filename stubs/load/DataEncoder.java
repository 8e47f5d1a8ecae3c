// Plain stand-in for a Glide internal that com.bumptech.glide.YhZ_2 folds in; no job reaches it.
package load;

import java.io.File;

public interface DataEncoder {
    boolean YJMde(Object data, File file, LoadOptions options);
}
