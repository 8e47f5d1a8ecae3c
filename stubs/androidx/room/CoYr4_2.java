// Stands in for Room's InvalidationTracker.ObserverWrapper.
package androidx.room;

public class CoYr4_2 {
}
