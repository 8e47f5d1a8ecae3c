/*
 * Covers the older main screen, the subscription screen, premium status and ad behaviour through
 * static switches in the test doubles: AppUtils.useNewUi, BillingClientImpl.purchases and
 * InterstitialAdManager.requests. These statics outlive a single test, so reset() puts useNewUi
 * back to true and empties purchases after every test. openMain() zeroes the ad request counter
 * before building MainActivity, so a count read afterwards belongs to that activity only. Banners
 * sit in a SliderView whose cycle is driven by idling the main looper.
 */
package com.prinevia.videodownloader2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.activities.AudioListAdapter;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.activities.SplashScreen;
import com.prinevia.videodownloader2022.activities.SubscriptionActivity;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import com.smarteist.autoimageslider.SliderView;

import java.util.concurrent.TimeUnit;

import app.download.callbacks.FullScreenAdCallback;
import app.media.StateHolder;
import app.media2.AdStatusProvider;
import app.media2.InterstitialAdManager;
import app.ui.ErrorToastRunnable2;
import billing.BillingClientImpl;
import utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The older main screen, the subscription screen, the premium check and the ads while not premium. */
@RunWith(RobolectricTestRunner.class)
public class OlderMainScreenTest {

    @After
    public void reset() {
        // Restores the static defaults so one test's premium purchase or UI choice cannot leak
        // into the next.
        AppUtils.useNewUi = true;
        BillingClientImpl.purchases.clear();
    }

    private MainActivity openMain() {
        InterstitialAdManager.requests = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work the activity posted to the main thread, including ad setup, before the test
        // looks at it.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void splashOpensOlderMainScreenWhoseBarFollowsThePager() {
        // With useNewUi false, the splash must start MainActivity once two seconds of its delay
        // have passed.
        AppUtils.useNewUi = false;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof DownloadMainFragment);
        // Moving the pager to page 1 must move the bottom bar's active index to 1.
        main.binding.viewPager.setCurrentItem(1);
        assertEquals(1, main.binding.bottomNavBar.itemActiveIndex);
        main.binding.subscriptionFab.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscriptionListsProductsBuysAndCloses() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        RecyclerView list = screen.productList;
        // Robolectric performs no layout pass, and a RecyclerView creates its row views only
        // during layout, so the list is measured and laid out by hand at 480 by 800.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(BillingClientImpl.products.size(), list.getAdapter().getItemCount());
        assertEquals("$1.99", ((TextView) list.getChildAt(0).findViewById(R.id.productPrice)).getText().toString());

        list.getChildAt(1).performClick();
        // Clicking the second row must launch billing with products.get(1) itself, the same
        // instance.
        assertSame(BillingClientImpl.products.get(1), screen.billingClient.launched.details);

        screen.findViewById(R.id.closeButton).performClick();
        // Closing leaves RESULT_CANCELED as the result and finishes the screen.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unpaidUserGetsAdStepsAndATestPurchaseMakesPremium() {
        MainActivity main = openMain();
        // Without purchases the status string is "nnn", at least one interstitial is requested,
        // and the banner container holds no banner.
        assertEquals("nnn", new AdStatusProvider(main).getStatus());
        assertTrue(InterstitialAdManager.requests > 0);
        assertEquals(0, main.binding.bannerContainer.getChildCount());

        // Adding "premium_monthly" and reopening must switch the status to "yyy" and request no
        // interstitial.
        BillingClientImpl.purchases.add("premium_monthly");
        main = openMain();
        assertEquals("yyy", new AdStatusProvider(main).getStatus());
        assertEquals(0, InterstitialAdManager.requests);
    }

    @Test
    public void bannerSliderShowsOnePageAtATimeAndItsIndicatorFollows() {
        SliderView slider = openMain().binding.bannerContainer;
        View first = new View(slider.getContext()), second = new View(slider.getContext());
        // Only the first of the two pages is visible until the slider cycles.
        slider.addView(first); // two banners, as a filled ad slot would hold them
        slider.addView(second);
        assertEquals(View.GONE, second.getVisibility());

        // Idling one second past CYCLE_MILLIS lets exactly one cycle run: the second view shows,
        // the first hides, and the indicator's coordinate moves to dot 1.
        ShadowLooper.idleMainLooper(SliderView.CYCLE_MILLIS + 1000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals(com.bumptech.glide.YJMde_2.dotCenter(slider.state, 1), ((StateHolder) slider.indicator.first).config.callback.coordinate);
    }

    @Test
    public void billingResultsToastByIndex() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        AudioListAdapter adapter = new AudioListAdapter(screen, BillingClientImpl.products, screen, 3);
        int[] messages = {R.string.billunavaliable, R.string.developererrer, R.string.featurenotsupp,
                R.string.alreadowned, R.string.servicediss, R.string.servicetime, R.string.itemunaval};
        // ErrorToastRunnable2 is run with indexes 0 to 6, and each must toast the message at the
        // same position in messages.
        for (int i = 0; i < messages.length; i++) {
            new ErrorToastRunnable2(adapter, i).run();
            assertEquals(screen.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void failedAdShowUnticksTheDownloaderPageMethod() {
        MainActivity main = openMain();
        DownloadMainFragment download = (DownloadMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The box is ticked first. Showing an ad through the callback built for this fragment with
        // 1 must untick it.
        download.binding.checkBoxFirst.setChecked(true);
        InterstitialAdManager.showAd(main, new FullScreenAdCallback(download, 1));
        assertFalse(download.binding.checkBoxFirst.isChecked());
    }
}
