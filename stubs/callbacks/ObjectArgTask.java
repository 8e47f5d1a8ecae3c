// Stands in for androidx.core's ResourcesCompat.FontCallback success lambda (posts onFontLoaded).
package callbacks;

import android.graphics.Typeface;
import app.util3.NullChecks;

public class ObjectArgTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ObjectArgTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The kind field is ignored in this stub, and every task calls onFontLoaded on the target with
     * the typeface. The FontCallback runnable in androidx.core likewise only hands the typeface to
     * onFontLoaded.
     */
    @Override
    public void run() {
        ((NullChecks) target).onFontLoaded((Typeface) arg);
    }
}
