package app.billing;

import app.media.PurchaseInput;

public final class PurchaseData {
    public final String sku;
    public final String purchaseToken;

    /**
     * Creates a new instance from the values held by the given input.
     *
     * @param purchaseInput The {@link PurchaseInput} holding the values.
     */
    public PurchaseData(PurchaseInput purchaseInput) {
        // Casts fail with ClassCastException if the input holds non-string values.
        sku = (String) purchaseInput.sku;
        purchaseToken = (String) purchaseInput.purchaseToken;
    }
}
