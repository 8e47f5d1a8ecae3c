// Stands in for WorkManager's main-thread executor lambda: posts to the holder's main-looper handler.
package androidx.biometric;

import android.os.Handler;
import app.media.DataHolder;
import java.util.concurrent.Executor;

public class coVde_2 implements Executor {
    public final DataHolder holder;

    public coVde_2(DataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) holder.second).post(command);
    }
}
