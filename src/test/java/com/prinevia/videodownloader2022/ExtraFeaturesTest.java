/*
 * Covers the extra-features hub opened from the new main screen, the followers pager, the bulk
 * downloader's search and profile grid, and the earning page. setUp starts the test server and
 * points the app at it through the instagram.api system property; tearDown stops the server and
 * clears the property. The tests sign in through TestSteps, fill the server with users, follows
 * and media, then click through the screens and read the started intents, list rows and
 * DownloadManager requests. openHub, clicked, page and names hold the navigation and list-reading
 * steps the tests share.
 */
package com.prinevia.videodownloader2022;

import static com.prinevia.videodownloader2022.TestSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.activities.BulkDownloaderProfileActivity;
import com.prinevia.videodownloader2022.activities.InstagramBulkDownloaderSearch;
import com.prinevia.videodownloader2022.activities.InstagramFollowersList;
import com.prinevia.videodownloader2022.activities.InstagramLoginActivity;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.extraFeatures.EarningAppWebviewActivity;
import com.prinevia.videodownloader2022.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;

import me.ibrahimsn.lib.SmoothBottomBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.media2.AdStatusProvider;
import app.media2.InterstitialAdManager;
import app.ui2.FeedFragment;
import app.ui2.LoginFragment;
import server.InstagramServer;
import server.InstagramServer.Media;

/** Jobs 14, 15 and 20: the extra features hub, the followers pager, the bulk downloader and the earning page. */
@RunWith(RobolectricTestRunner.class)
public class ExtraFeaturesTest {
    private InstagramServer server;
    private MainActivityNewUi main;

    @Before
    public void setUp() throws Exception {
        server = new InstagramServer();
        // The API base, carrying the test server's port, is set before the main screen is built
        // and cleared in tearDown so it does not carry over into later tests.
        System.setProperty("instagram.api", "http://i.instagram.com:" + server.port() + "/api/v1/");
        main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("instagram.api");
    }

    @Test
    public void hubOpensFromItsCardAndEachCardItsFeature() {
        View hub = openHub();
        // clicked returns the next intent the main screen started, so each card is checked against
        // the activity class it opened.
        assertEquals(MainActivityLivewallpaper.class.getName(), clicked(hub, R.id.btnOne).getComponent().getClassName());
        assertEquals(InstagramFollowersList.class.getName(), clicked(hub, R.id.instafollowers).getComponent().getClassName());
        assertEquals(InstagramBulkDownloaderSearch.class.getName(), clicked(hub, R.id.instabulkcard).getComponent().getClassName());

        // Earn money: the partner page in a Custom Tab with the opaque primary colour on its toolbar.
        Intent tab = clicked(hub, R.id.earnmoneycard);
        assertEquals(Uri.parse("http://YOUR_PARTNER_ID.set.qureka.com/"), tab.getData());
        // The expected toolbar colour is the primary colour with its alpha forced to full by the
        // OR mask.
        assertEquals(main.getColor(R.color.colorPrimary) | 0xff000000, tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_CLOSE_BUTTON_ICON));
    }

    @Test
    public void interstitialOnlyWhileTheAdStatusSaysSo() {
        new AdStatusProvider(main).setPremium(true);
        View hub = openHub();
        // requests counts interstitial requests: with premium set, two card clicks leave it
        // unchanged, and after clearing premium the same two clicks add exactly two.
        int before = InterstitialAdManager.requests;
        clicked(hub, R.id.btnOne);
        clicked(hub, R.id.instabulkcard);
        assertEquals(before, InterstitialAdManager.requests);

        new AdStatusProvider(main).setPremium(false);
        hub = openHub();
        clicked(hub, R.id.btnOne);
        clicked(hub, R.id.instabulkcard);
        assertEquals(before + 2, InterstitialAdManager.requests);
    }

    @Test
    public void withoutASessionTheLoginPageOpensTheSignInScreen() {
        InstagramFollowersList screen = Robolectric.buildActivity(InstagramFollowersList.class).setup().get();
        LoginFragment login = page(screen, LoginFragment.class);
        // Without a session this button is visible, and clicking it opens the sign-in activity.
        View button = ((View) login.binding.rootView).findViewById(R.id.islogedinornot);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(InstagramLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withASessionTheFeedPageListsTheFollowersPageByPage() throws Exception {
        TestSteps.signIn(server, main);
        // Each of the three names gets a follow link to 4242, and 4242 gets one to anna; the login
        // page then lists only anna and the feed page lists all three.
        for (String name : new String[]{"anna", "bob", "carl"}) {
            server.addUser(name, name, name.toUpperCase());
            server.follow(name, "4242");
        }
        server.addUser("4242", "me", "Me");
        server.follow("4242", "anna");
        InstagramFollowersList screen = Robolectric.buildActivity(InstagramFollowersList.class).setup().get();
        assertEquals(List.of("anna"), names((RecyclerView) page(screen, LoginFragment.class).binding.listener, 1));
        screen.binding.viewPager.setCurrentItem(1);
        // Moving the pager also moves the bottom bar's active item to index 1.
        assertEquals(1, ((SmoothBottomBar) screen.binding.bottomBar).itemActiveIndex);
        FeedFragment feed = page(screen, FeedFragment.class);
        RecyclerView list = (RecyclerView) feed.binding.listener;
        // The feed shows two rows at first, and the load-more button adds carl and is then hidden.
        assertEquals(List.of("anna", "bob"), names(list, 2));
        View more = ((View) feed.binding.rootView).findViewById(R.id.floatingloadmore);
        more.performClick();
        assertEquals(List.of("anna", "bob", "carl"), names(list, 3));
        assertEquals(View.GONE, more.getVisibility());
    }

    @Test
    public void aUserSearchedOpensTheGridAndPostsAreSaved() throws Exception {
        TestSteps.signIn(server, main);
        // anna gets a jpg and an mp4, with only the mp4 flagged true, and bob gets none; the
        // search text ann matches a single row.
        server.addUser("21", "anna", "Anna A", new Media("p1.jpg", new byte[]{1}, false), new Media("p2.mp4", new byte[]{2}, true));
        server.addUser("22", "bob", "Bob B");
        InstagramBulkDownloaderSearch search = Robolectric.buildActivity(InstagramBulkDownloaderSearch.class).setup().get();
        ((EditText) search.findViewById(R.id.searchField)).setText("ann");
        search.findViewById(R.id.searchButton).performClick();
        await(() -> search.recyclerView.getChildCount() == 1);
        search.recyclerView.getChildAt(0).performClick();
        // Clicking the row opens the profile with the username and its id in the pkId extra.
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals("anna", open.getStringExtra("username"));
        assertEquals("21", open.getStringExtra("pkId"));

        BulkDownloaderProfileActivity profile = Robolectric.buildActivity(BulkDownloaderProfileActivity.class, open).setup().get();
        RecyclerView grid = profile.findViewById(R.id.recyclerView);
        await(() -> grid.getChildCount() == 2);
        String media = "http://i.instagram.com:" + server.port() + "/media/";
        // Tapping the first tile starts an intent whose data is that media's link.
        grid.getChildAt(0).findViewById(R.id.relativinstastoryplace).performClick();
        assertEquals(Uri.parse(media + "p1.jpg"), shadowOf(profile).getNextStartedActivity().getData());
        // One single download of the second tile and then download all give three requests in this
        // order: p2, then p1 and p2 again, with the jpg saved as p1.png.
        grid.getChildAt(1).findViewById(R.id.downloadID).performClick();
        profile.findViewById(R.id.downloadAll).performClick();
        List<String> saved = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            DownloadManager.Request request = shadowOf((DownloadManager) profile.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(i);
            saved.add(shadowOf(request).getUri() + " " + shadowOf(request).getDestination().getLastPathSegment());
        }
        assertEquals(List.of(media + "p2.mp4 p2.mp4", media + "p1.jpg p1.png", media + "p2.mp4 p2.mp4"), saved);
    }

    @Test
    public void aSearchThatFindsNobodySaysSo() throws Exception {
        TestSteps.signIn(server, main);
        server.addUser("21", "anna", "Anna A");
        InstagramBulkDownloaderSearch search = Robolectric.buildActivity(InstagramBulkDownloaderSearch.class).setup().get();
        ((EditText) search.findViewById(R.id.searchField)).setText("zed");
        search.findViewById(R.id.searchButton).performClick();
        // A search with no match makes emptyText visible and leaves the adapter with no items.
        await(() -> search.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(0, search.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void earningPageShowsProgressAndLeavesOnTheSecondBack() {
        EarningAppWebviewActivity page = Robolectric.buildActivity(EarningAppWebviewActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://earn.example/"))).setup().get();
        WebView web = page.findViewById(R.id.webView);
        ProgressBar bar = page.findViewById(R.id.progressBar);
        // Progress is reported through the shadow's chrome client: 40 sets the bar's progress, and
        // 100 hides the bar.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // The first back only shows the pressagain toast. After two idle seconds the next back
        // again only warns, and a third back right after it finishes the activity.
        page.onBackPressed();
        assertEquals(page.getString(R.string.pressagain), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** Opens the hub from the main screen's card and gives its view. */
    private View openHub() {
        // fly is the main screen's card for the hub; idling lets the fragment transaction run
        // before the fragment's view is taken from the content container.
        main.findViewById(R.id.fly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
    }

    private Intent clicked(View hub, int card) {
        hub.findViewById(card).performClick();
        // Returns the next intent the main screen started, or null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Fragment> T page(Activity screen, Class<T> type) {
        // Idles first so the pager's fragments are added, matches the exact class rather than
        // subclasses, and fails with the class when no fragment matches.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((InstagramFollowersList) screen).getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    private static List<String> names(RecyclerView list, int count) {
        // Waits for exactly count rows, then reads the text view of each row in display order.
        await(() -> list.getChildCount() == count);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.row_search_detail_textview)).getText().toString());
        }
        return names;
    }
}
