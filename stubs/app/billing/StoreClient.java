// Stand-in for Play Billing's BillingClient (billing is not rebuilt): the calls the app makes of it.
package app.billing;

import android.app.Activity;

public abstract class StoreClient {
    public abstract void startConnection(BillingSetupListener listener);

    public abstract void queryPurchases(String type, PurchasesResponseListener listener);

    public abstract void queryProductDetails(PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, PurchaseDetails details);
}
