// Stand-in for Play Billing's BillingClientImpl (billing is not rebuilt): a store whose user has bought nothing.
package billing;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing.BillingResult;
import app.billing.BillingSetupListener;
import app.billing.ProductItem;
import app.billing.ProductOffer;
import app.billing.PurchaseDetails;
import app.billing.PurchaseListener;
import app.billing.PurchasesResponseListener;
import app.billing.SkuDetails;
import app.billing.StoreClient;

/**
 * Connects at once and answers every query with OK. The user holds the subscriptions in
 * purchases, which only a test's own call fills; a started purchase flow is kept in launched and
 * never completes, so no purchase comes from it.
 */
public class BillingClientImpl extends StoreClient {

    /** The subscriptions that the user holds. */
    public static final ArrayList<Object> purchases = new ArrayList<>();
    /** The store's subscriptions on sale. */
    public static final List<ProductItem> products = new ArrayList<>();

    static {
        products.add(product("Monthly", "Premium for one month", "$1.99"));
        products.add(product("Yearly", "Premium for one year", "$9.99"));
    }

    public final boolean enablePendingPurchases;
    public final Context context;
    public final PurchaseListener listener;
    /** The purchase flow last started, or null. */
    public PurchaseDetails launched;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchaseListener listener) {
        this.enablePendingPurchases = enablePendingPurchases;
        this.context = context;
        this.listener = listener;
    }

    static ProductItem product(String title, String description, String price) {
        ProductItem item = new ProductItem();
        item.title = title;
        item.description = description;
        ProductOffer offer = new ProductOffer();
        offer.pricing = new ProductOffer.Pricing();
        try {
            offer.pricing.skuDetails = Collections.singletonList(new SkuDetails(new JSONObject().put("formattedPrice", price)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        item.offers = Collections.singletonList(offer);
        return item;
    }

    static BillingResult ok() {
        BillingResult result = new BillingResult();
        result.debugMessage = "";
        return result;
    }

    @Override
    public void startConnection(BillingSetupListener setupListener) {
        setupListener.onBillingSetupFinished(ok());
    }

    @Override
    public void queryPurchases(String type, PurchasesResponseListener responseListener) {
        responseListener.onPurchasesResponse(ok(), new ArrayList<>(purchases));
    }

    @Override
    public void queryProductDetails(PurchasesResponseListener responseListener) {
        responseListener.onPurchasesResponse(ok(), new ArrayList<>(products));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, PurchaseDetails details) {
        // Nothing is shown and the listener never hears of the flow. Play Billing opens its
        // purchase screen and reports the outcome.
        launched = details;
        return ok();
    }
}
