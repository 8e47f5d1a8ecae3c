package app.downloader.listeners;

import androidx.annotation.NonNull;

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

import app.billing.BillingResult;
import app.billing.BillingSetupListener;
import app.billing.StoreClient;
import billing.BillingClientImpl;

/**
 * Loads subscription data once billing setup has finished
 * <p>
 * {@link #activity}
 *
 * @see BillingSetupListener
 */
public final class BillingPurchaseListener  implements BillingSetupListener {
    /**
     * Reference to the activity.
     */
    public final MainActivityNewUi activity;

    /**
     * @param activity reference to activity
     */
    public BillingPurchaseListener(final @NonNull MainActivityNewUi activity) {
        this.activity = activity;
    }

    /**
     * Calls billings setup functions in {@link #activity} reference
     *
     * @param billingResult billing result of type {@link BillingResult}
     */
    @Override
    public final void onBillingSetupFinished(final @NonNull BillingResult billingResult) {
        // Runs when billing setup finishes; loading the packages and querying purchases share one
        // try, so a failure in the first skips the second.
        MainActivityNewUi mainActivity = activity;
        System.out.println("mypurchase 2 = ");
        try {
            mainActivity.loadAllSubscribePackage();

            StoreClient billingClient = mainActivity.billingClient;
            PurchasesListener purchasesListener =
                    new PurchasesListener(mainActivity);
            ((BillingClientImpl) billingClient).queryPurchases("subs", purchasesListener);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Override for billing service client disconnection
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
