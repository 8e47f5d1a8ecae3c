// Plain stand-in for a Glide internal that com.bumptech.glide.YhZ_2 folds in; no job reaches it.
package engine;

import executor.TaskExecutor;
import pools.ObjectPool;

/** Glide's EngineJob: the executors and listeners it was made with. */
public class DownloadsActivity {
    public DownloadsActivity(TaskExecutor diskCache, TaskExecutor source, TaskExecutor unlimited, TaskExecutor animation,
            ActivityTaskRunnable engine, ResourceListener listener, ObjectPool pool) {
    }
}
