// Stand-in for Play Billing's BillingClientImpl (billing is not rebuilt): a client that has sold nothing.
package billing;

import android.content.Context;

import app.billing.PurchaseListener;

public class BillingClientImpl {

    public final boolean enablePendingPurchases;
    public final Context context;
    public final PurchaseListener listener;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchaseListener listener) {
        this.enablePendingPurchases = enablePendingPurchases;
        this.context = context;
        this.listener = listener;
    }
}
