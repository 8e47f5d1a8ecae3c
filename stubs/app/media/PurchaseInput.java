// Stand-in for Play Billing's purchase fields (billing is not rebuilt): the product id and token of a purchase.
package app.media;

public class PurchaseInput {
    public Object sku;
    public Object purchaseToken;
}
