// Stand-in for Play Billing's internal helper: a response code as printed in BillingResult.toString().
package com.google.android.gms.internal.play_billing;

public class zzb {
    public static String zzl(int responseCode) {
        return String.valueOf(responseCode);
    }
}
