/*
 * Binder interface for the service side, adding no methods beyond IInterface.
 */
package customtabs;

import android.os.IInterface;

public interface CustomTabsService extends IInterface {
}
