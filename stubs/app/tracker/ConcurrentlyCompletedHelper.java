// Stands in for WorkManager's ConstraintTracker: the state it hands its listeners.
package app.tracker;

public class ConcurrentlyCompletedHelper {
    public Object currentState;
}
