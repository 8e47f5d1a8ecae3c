/*
 * Holds one mutable product identifier, null until a caller assigns it.
 */
package app.billing;

public final class ProductInfo {
    public String productId;

    public ProductInfo() {
    }
}
