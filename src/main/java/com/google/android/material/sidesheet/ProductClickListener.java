package com.google.android.material.sidesheet;

import android.view.View;

import com.prinevia.videodownloader2022.activities.AudioListAdapter;
import com.prinevia.videodownloader2022.activities.SubscriptionActivity;

import app.billing.BillingResult;
import app.billing.PurchaseDetails;
import app.media.PurchaseRecord;
import app.ui.ErrorToastRunnable2;

/**
 * A product row's tap on the subscription screen: starts the store's purchase flow for the product
 * at position. A refused start is told by ErrorToastRunnable2's message for its response code.
 */
public final class ProductClickListener implements View.OnClickListener {
    /** Response codes in the order of ErrorToastRunnable2's messages; any other is "unavailable". */
    public static final int[] CODES = {3, 5, -2, 7, -1, -3};
    public final AudioListAdapter adapter;
    public final int position;

    public ProductClickListener(AudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast means this listener works only with an adapter owned by SubscriptionActivity.
        SubscriptionActivity activity = (SubscriptionActivity) adapter.owner;
        PurchaseRecord record = new PurchaseRecord();
        record.details = adapter.items.get(position);
        BillingResult result = activity.billingClient.launchBillingFlow(activity, new PurchaseDetails(record));
        // Code 0 means the purchase sheet opened, and nothing is shown.
        if (result.responseCode == 0) {
            return;
        }
        // If no code matches, index ends at CODES.length (6), the "unavailable" message. Code 7,
        // for example, gives index 3.
        int index = 0;
        while (index < CODES.length && CODES[index] != result.responseCode) {
            index++;
        }
        activity.runOnUiThread(new ErrorToastRunnable2(adapter, index));
    }
}
