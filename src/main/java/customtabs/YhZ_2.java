package customtabs;

import android.os.RemoteException;

/**
 * The Custom Tabs service as a session sees it; the warm-up comes with the earn-money job.
 */
public final class YhZ_2 {
    public boolean coJ() throws RemoteException {
        return false;
    }
}
