package com.prinevia.videodownloader2022.activities;

import app.download.dispatch.DownloadActivity;

/**
 * The premium screen: lists the products to buy.
 */
public class SubscriptionActivity extends DownloadActivity {
}
