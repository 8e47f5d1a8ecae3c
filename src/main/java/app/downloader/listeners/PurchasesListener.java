/*
 * A billing callback that passes the store's purchase list to a new ModeDispatcher in mode 16. The
 * activity it holds is not used when the response arrives.
 */
package app.downloader.listeners;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingResult;
import app.billing.PurchasesResponseListener;
import app.dispatch.ModeDispatcher;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

/**
 * Hands the user's subscriptions, as the store answers them, to the new main screen.
 */
public final class PurchasesListener implements PurchasesResponseListener {
    public final MainActivityNewUi activity;

    public PurchasesListener(MainActivityNewUi activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesResponse(BillingResult billingResult, List purchasesList) {
        // The copy gives the dispatcher its own ArrayList. A null purchasesList would throw
        // NullPointerException at this point.
        new ModeDispatcher(16).dispatchList(billingResult, new ArrayList(purchasesList));
    }
}
