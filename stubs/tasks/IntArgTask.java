// Stands in for androidx.core's ResourcesCompat.FontCallback failure lambda (posts onFontFailed).
package tasks;

import app.util3.NullChecks;

public class IntArgTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public IntArgTask(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((NullChecks) target).onFontFailed(value);
    }
}
