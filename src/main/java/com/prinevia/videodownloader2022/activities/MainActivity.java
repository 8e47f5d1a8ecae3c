package com.prinevia.videodownloader2022.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import java.util.ArrayList;

import app.billing.BillingResult;
import app.dispatch.ModeDispatcher;
import app.download.dispatch.DownloadActivity;
import app.helper.LoginHelper;
import app.media2.AdStatusProvider;
import app.media2.InterstitialAdManager;
import app.ui3.ExtraFeaturesFragment;
import billing.BillingClientImpl;
import ui.binding.MainActivityBinding;

/**
 * The older main screen: a pager (the download screen, then the extra features) whose bottom bar
 * follows it, the banner slot, and the subscription button. At start it asks the store for the
 * user's subscriptions; only while none is held do the ad steps run. Holds the link that the
 * floating widget hands over.
 */
public class MainActivity extends DownloadActivity {
    /** The screen whose premium check is under way; the store's answer comes back to it. */
    public static MainActivity current;
    public MainActivityBinding binding;
    public String mydata;
    public BillingClientImpl billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        // Only the visible page is resumed: page 0 is the download screen, page 1 the extra
        // features.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new DownloadMainFragment() : new ExtraFeaturesFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.viewPager.addOnPageChangeListener(new BottomBarPageListener(this, 3));
        binding.bottomNavBar.setOnItemSelectedListener(binding.viewPager::setCurrentItem);
        binding.subscriptionFab.setOnClickListener(v -> startActivity(new Intent(this, SubscriptionActivity.class)));
        new PiracyChecker(this).callback(new NoOpPiracyCheckerCallback()).start();
        // current must be set before queryPurchases, because handleBillingResult reads this static
        // instead of taking the activity.
        current = this;
        billingClient = LoginHelper.newBillingClient(this, new ModeDispatcher(15));
        // "subs" asks for subscriptions only. The purchase list is copied into a new ArrayList
        // before it is dispatched.
        billingClient.queryPurchases("subs", (result, purchases) -> new ModeDispatcher(15).dispatchList(result, new ArrayList(purchases)));
    }

    public void setmydata(String url) {
        mydata = url;
    }

    /** Keeps the store's answer: premium while a subscription is held; else the ads start. */
    public static void handleBillingResult(BillingResult billingResult, ArrayList purchases) {
        MainActivity activity = current;
        // Premium needs both code 0 and at least one subscription. A failed query counts as none,
        // so the ads start.
        boolean premium = billingResult.responseCode == 0 && !purchases.isEmpty();
        // The status is written on every answer, so it is refreshed each time the screen starts.
        new AdStatusProvider(activity).setPremium(premium);
        if (!premium) {
            MobileAds.initialize(activity, new AdInitCompleteListener(activity, 2));
        }
    }

    /** Ads ready: the banner slot is asked for a banner and an interstitial is loaded. */
    public static void onAdsInitialized(MainActivity activity, InitializationStatus status) {
        // The banner and the interstitial are requested only after the ad SDK reports it is ready.
        InterstitialAdManager.showBanner(activity, activity.binding.bannerContainer);
        InterstitialAdManager.loadAd(activity);
    }
}
