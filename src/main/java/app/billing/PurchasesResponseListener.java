package app.billing;

import java.util.List;

/**
 * Single callback delivering a billing result with an untyped list of purchases.
 */
public interface PurchasesResponseListener {

    /**
     * Callback receiving the result of an operation together with its list of results.
     *
     * @param billingResult Result of the operation.
     * @param purchasesList List returned with the result.
     */
    void onPurchasesResponse(BillingResult billingResult, List purchasesList);
}
