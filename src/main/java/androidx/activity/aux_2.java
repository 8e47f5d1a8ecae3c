/*
 * Declares a single cancel operation for objects whose work can be stopped.
 */
package androidx.activity;

public interface aux_2 {

    void cancel();
}
