package app.billing;

import app.media.PurchaseRecord;

public final class PurchaseDetails {
    public final ProductItem details;
    public final String purchaseToken;

    /**
     * Creates a new instance associated with the details and purchase token of the given record.
     *
     * @param purchaseRecord The {@link PurchaseRecord} holding the values.
     */
    public PurchaseDetails(PurchaseRecord purchaseRecord){
        // Cast to ProductItem throws ClassCastException if the record's details field has
        // another runtime type; null passes through.
        details = (ProductItem) purchaseRecord.details;
        purchaseToken = (String) purchaseRecord.purchaseToken;
    }
}
