/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package app.billing;

public interface PurchaseListener {
}
