package app.billing;

import app.media.PurchaseRecord;

public final class PurchaseDetails {
    public final SkuDetailsHolder details;
    public final String purchaseToken;

    /**
     * Creates a new instance associated with the details and purchase token of the given record.
     *
     * @param purchaseRecord The {@link PurchaseRecord} holding the values.
     */
    public PurchaseDetails(PurchaseRecord purchaseRecord){
        // Cast to SkuDetailsHolder throws ClassCastException if the record's details field has
        // another runtime type; null passes through.
        details = (SkuDetailsHolder) purchaseRecord.details;
        purchaseToken = (String) purchaseRecord.purchaseToken;
    }
}
