// Stands in for Room's InvalidationTracker.Observer.
package androidx.room;

public interface coVde_2 {
}
