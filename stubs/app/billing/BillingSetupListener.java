// Stand-in for Play Billing's BillingClientStateListener (billing is not rebuilt).
package app.billing;

public interface BillingSetupListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
