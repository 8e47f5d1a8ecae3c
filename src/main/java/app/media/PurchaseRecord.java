package app.media;

/**
 * What a purchase is started with (the product as details, its offer token), or what a Custom Tab
 * is opened with (intent, options).
 */
public final class PurchaseRecord {
    /**
     * Fields are untyped, so callers cast them. A field that the current use leaves unset stays
     * null.
     */
    public Object intent;
    public Object options;
    public Object details;
    public Object purchaseToken;
}
