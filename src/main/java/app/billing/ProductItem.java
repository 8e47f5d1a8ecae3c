package app.billing;

import java.util.List;

/**
 * A product that the subscription screen lists: its title, description and offers.
 */
public final class ProductItem {
    public String title;
    public String description;
    /**
     * This is an untyped list of the product's offers and is null until it is set.
     */
    public List offers;
}
