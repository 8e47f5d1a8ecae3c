package holder;

import app.base.BaseActivity;

/** Holds the screen whose page a CallbackRunnable polls. */
public final class ActivityHolder {
    /**
     * Kept as given.
     */
    public final BaseActivity activity;

    public ActivityHolder(BaseActivity activity) {
        this.activity = activity;
    }
}
