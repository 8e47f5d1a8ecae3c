package com.prinevia.videodownloader2022.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ModeDispatcher;
import app.download.dispatch.DispatchTask;
import app.download.dispatch.DownloadActivity;
import app.helper.LoginHelper;
import billing.BillingClientImpl;
import com.prinevia.videodownloader2022.R;
import utils.AppUtils;

/**
 * The premium screen: lists the store's subscriptions (title, description, price); a tap buys
 * one, and a purchase's result goes to the main screen that is in use. Close returns
 * RESULT_CANCELED.
 */
public class SubscriptionActivity extends DownloadActivity {
    public BillingClientImpl billingClient;
    public RecyclerView productList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        productList = findViewById(R.id.productList);
        productList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.closeButton).setOnClickListener(new ActionClickListener(this, 5));
        // The mode follows AppUtils.useNewUi, as SplashScreen's choice does, so a purchase reaches
        // the main screen that is in use.
        billingClient = LoginHelper.newBillingClient(this, new ModeDispatcher(AppUtils.useNewUi ? 16 : 15));
        billingClient.queryProductDetails((result, products) -> {
            // Any response code but 0 hands the result to DispatchTask kind 15 on the UI thread
            // and leaves the list empty.
            if (result.responseCode != 0) {
                runOnUiThread(new DispatchTask(15, this, result));
                return;
            }
            productList.setAdapter(new AudioListAdapter(this, products, this, 3));
        });
    }
}
