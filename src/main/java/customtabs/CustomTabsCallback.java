/*
 * Binder interface for the callback side, adding no methods beyond IInterface.
 */
package customtabs;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
}
