// Plain stand-in for a Glide internal that com.bumptech.glide.YhZ_2 folds in; no job reaches it.
package jobs;

public class DecodeJobFactory {
    public Object cacheProvider;
    public Object pool;
}
