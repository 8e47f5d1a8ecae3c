package app.billing;

import org.json.JSONObject;

public final class SkuDetails {
    public final String formattedPrice;

    /**
     * Creates a new instance from a {@link JSONObject} holding the pricing details; only the
     * formatted price is kept.
     *
     * @param skuDetailsJson The {@link JSONObject} defining the pricing.
     */
    public SkuDetails(JSONObject skuDetailsJson) {
        // The other fields are read only to be discarded; optString and optInt yield defaults
        // instead of throwing when keys are absent.
        skuDetailsJson.optString("billingPeriod");
        skuDetailsJson.optString("priceCurrencyCode");
        // Missing key gives an empty string, never null.
        formattedPrice = skuDetailsJson.optString("formattedPrice");
        skuDetailsJson.optLong("priceAmountMicros");
        skuDetailsJson.optInt("recurrenceMode");
        skuDetailsJson.optInt("billingCycleCount");
    }
}
