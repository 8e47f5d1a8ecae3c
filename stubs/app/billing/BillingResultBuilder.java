// Stand-in for Play Billing's BillingResult.Builder: the response code it starts with.
package app.billing;

public final class BillingResultBuilder {
    public int responseCode;

    public BillingResultBuilder(int responseCode) {
        this.responseCode = responseCode;
    }
}
