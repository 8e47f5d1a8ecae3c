/*
 * Wraps one call on the owner's service as a Callable that can be submitted for later execution.
 * The constructor captures the version, sku, type and extras, and call() forwards them together
 * with the owner's package name and a null argument.
 */
package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ActivityTaskRunnable implements Callable {
    public final BillingService owner;
    public final int apiVersion;
    public final String sku;
    public final Bundle extras;
    public final String type;

    @Override
    public final Object call() throws RemoteException {
        BillingService owner = this.owner;
        int apiVersion = this.apiVersion;
        String sku = this.sku;
        String type = this.type;
        Bundle extras = this.extras;
        // The package name is read from the owner's context each time call() runs. A
        // RemoteException thrown by the service propagates to whoever runs the callable.
        return owner.service.zzg(apiVersion, owner.context.getPackageName(), sku, type, null, extras);
    }

    public ActivityTaskRunnable(BillingService _owner, int _apiVersion, String _sku, String _type, ActionState actionState, Bundle _extras) {
        this.owner = _owner;
        this.apiVersion = _apiVersion;
        this.sku = _sku;
        this.type = _type;
        this.extras = _extras;
    }
}
