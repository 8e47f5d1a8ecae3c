package app.billing;

import java.util.List;

/**
 * An offer of a product; pricing.skuDetails lists its price phases.
 */
public final class ProductOffer {
    public Pricing pricing;

    public static final class Pricing {
        /**
         * This is an untyped list of price phases; both it and pricing are null until filled.
         */
        public List skuDetails;
    }
}
