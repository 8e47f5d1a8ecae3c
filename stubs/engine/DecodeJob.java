// Plain stand-in for a Glide internal that com.bumptech.glide.YhZ_2 folds in; no job reaches it.
package engine;

import pools.ObjectPool;

public class DecodeJob {
    public DecodeJob(DiskCacheProvider cacheProvider, ObjectPool pool) {
    }
}
