// Plain stand-in for a Glide internal that com.bumptech.glide.YhZ_2 folds in; no job reaches it.
package buffers;

/** Glide's ArrayPool: hands out new arrays and keeps none. */
public class ArrayPool {
    public Object get(int size, Class<?> type) {
        return java.lang.reflect.Array.newInstance(type.getComponentType(), size);
    }

    public void put(Object array) {
    }
}
