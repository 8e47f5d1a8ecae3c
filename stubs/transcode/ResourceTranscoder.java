// Plain stand-in for a Glide internal that com.bumptech.glide.YhZ_2 folds in; no job reaches it.
package transcode;

import engine.FileManagerFragment;
import load.LoadOptions;

public interface ResourceTranscoder {
    FileManagerFragment YJN(FileManagerFragment resource, LoadOptions options);
}
