package androidx.appcompat.widget;

/**
 * Holds the floating widget service whose clipboard androidx.activity.YhXde_2 kind 26 reads.
 */
public final class YhZ_2 {

    public final Object COR;

    public YhZ_2(Object obj) {
        COR = obj;
    }
}
