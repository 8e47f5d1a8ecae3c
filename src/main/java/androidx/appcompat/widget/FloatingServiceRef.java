package androidx.appcompat.widget;

/**
 * Holds the floating widget service whose clipboard androidx.activity.YhXde_2 kind 26 reads.
 */
public final class FloatingServiceRef {

    public final Object service;

    /**
     * The reference is fixed at construction and may be any object, null included.
     */
    public FloatingServiceRef(Object obj) {
        service = obj;
    }
}
