// Stand-in for Play Billing's connected service holder (billing is not rebuilt): no store service is bound.
package app.billing;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public class BillingService {
    public Context context;
    public Service service;

    /** The store's in-app billing service. */
    public interface Service {
        Bundle zzg(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extras) throws RemoteException;
    }
}
