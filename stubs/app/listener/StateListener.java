// Stands in for WorkManager's ConstraintController: a constraint tracker's listener and the state it last got.
package app.listener;

import java.util.List;

public abstract class StateListener {
    public List<Object> trackedItems;
    public Object lastState;

    public abstract void onStateChanged(List<Object> items, Object state);
}
