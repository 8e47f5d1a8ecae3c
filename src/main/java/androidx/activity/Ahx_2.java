package androidx.activity;

/**
 * The app's lambda group of UI-thread actions; the kind picks the action and target is what it
 * acts on.
 */
public final class Ahx_2 implements Runnable {
    public final int kind;
    public final Object target;

    public Ahx_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                return;
        }
    }
}
