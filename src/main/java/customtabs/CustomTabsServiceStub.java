/*
 * Abstract Binder base for the service side that only defines a zero constant.
 */
package customtabs;

import android.os.Binder;

public abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
