// Plain stand-in for a Glide internal that com.bumptech.glide.YhZ_2 folds in; no job reaches it.
package concurrent;

public class TaskScheduler {
    public static final TaskScheduler DEFAULT = new TaskScheduler();
}
