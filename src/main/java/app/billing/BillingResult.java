/*
 * Holds a mutable response code and debug message. newBuilder starts a builder constructed with 0,
 * and toString prints the code through zzb.zzl beside the message.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    /**
     * Builder for {@link BillingResult}.
     */
    public static BillingResultBuilder newBuilder() {
        return new BillingResultBuilder(0);
    }

    @Override
    public final String toString() {
        return "Response Code: " + zzb.zzl(responseCode) + ", Debug Message: " + debugMessage;
    }
}
