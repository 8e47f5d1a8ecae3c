/*
 * Robolectric tests drive the Facebook stories flow of the old and new main screens against a
 * local FacebookServer. Each test gets a fresh server holding two friends (anna with an image and
 * a video, bob with one image), a MainActivity hosting a DownloadMainFragment, and the
 * facebook.url property aimed at that server. tearDown undoes that shared state: it stops the
 * server, clears the property and empties FileProvider's static root cache. signIn posts the
 * account to the server and copies the returned Set-Cookie headers into CookieManager before
 * firing onPageFinished, so screens used afterwards hold a session. openAnna, choose and titles
 * chain the clicks, and await polls until asynchronous loads have filled a list.
 */
package com.prinevia.videodownloader2022;

import static com.prinevia.videodownloader2022.TestSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.activities.FullImageActivity;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.activities.VideoPlayActivity;
import com.prinevia.videodownloader2022.activities.newUi.DownloadMainFragmentNewUi;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.facebookstorysaver.fbutils.LoginWithFB;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.download.callbacks.StoriesResponseCallback;
import app.util2.FbStory;
import server.FacebookServer;
import server.InstagramServer.Media;

/** Job 12 and the sign-in page of job 11: Facebook friends with stories, a friend's stories, an item opened, saved, shared, deleted. */
@RunWith(RobolectricTestRunner.class)
public class FacebookStoriesTest {
    /**
     * Fake Facebook backend on a local port; it serves the friends, their stories and the media
     * files, and accepts the account added in signIn.
     */
    private FacebookServer server;
    /**
     * Base URL of the server's media files; the player, download and menu assertions expect this
     * prefix plus the file name, not a local path.
     */
    private String media;
    private MainActivity main;
    private DownloadMainFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Puts Robolectric's external storage at the public directory root, so the app's saved
        // files and the FileProvider roots lie in one tree.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        server = new FacebookServer();
        // Set before any screen is built, so URLs made from this property, such as
        // LoginWithFB.fbUrl in signIn, reach the local server.
        System.setProperty("facebook.url", "http://m.facebook.com:" + server.port() + "/");
        media = "http://m.facebook.com:" + server.port() + "/media/";
        // Order matters: cell 0 of anna's grid is the image a1.jpg and cell 1 the video a2.mp4
        // (true), which the play-icon and menu tests rely on; her two items are also the "2" in
        // the friends list.
        server.addFriend("21", "anna", new Media("a1.jpg", new byte[]{1}, false), new Media("a2.mp4", new byte[]{2}, true));
        server.addFriend("22", "bob", new Media("b1.jpg", new byte[]{3}, false));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new DownloadMainFragment();
        // commitNow attaches the fragment at once, so its binding exists before the tests click on
        // it.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("facebook.url");
        // FileProvider keeps the roots it first met (this test's storage) for the tests that follow.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is reached by reflection and cleared in place.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void signInThroughTheSignInPageThenFriendsAreListedAndSearched() throws Exception {
        // Before any sign-in, tapping the Facebook tile starts LoginWithFB instead of listing
        // friends, and relativeLayoutThird stays hidden.
        fragment.binding.layoutSixth.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginWithFB.class.getName(), started.getComponent().getClassName());
        assertEquals(View.GONE, fragment.binding.relativeLayoutThird.getVisibility());

        LoginWithFB login = Robolectric.buildActivity(LoginWithFB.class, started).setup().get();
        WebView page = (WebView) login.contentView;
        // Progress 40 is still loading: the bar shows and the page hides; at 100 the bar hides
        // again.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        assertEquals(View.VISIBLE, login.progressBar.getVisibility());
        assertEquals(View.GONE, page.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, login.progressBar.getVisibility());
        signIn(login);
        // Once the cookies are in place, finishing the page closes the sign-in activity.
        assertTrue(login.isFinishing());

        // The second tap, now with a session, lists the friends in the server's order.
        fragment.binding.layoutSixth.performClick();
        assertEquals(List.of("anna", "bob"), titles(fragment.binding.recyclerThird, 2));
        assertEquals("2", ((TextView) fragment.binding.recyclerThird.getChildAt(0).findViewById(R.id.count)).getText().toString());
        // The query is only typed, not submitted (false), so the filter acts on the text as it
        // changes: "bo" keeps bob alone.
        fragment.binding.searchViewSecond.setQuery("bo", false);
        assertEquals(List.of("bob"), titles(fragment.binding.recyclerThird, 1));
    }

    @Test
    public void aFriendsStoriesFillTheGridAndOpenSaveThem() throws Exception {
        RecyclerView grid = openAnna();
        // The play icon is hidden on the image cell and shown on the video cell.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.play).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.play).getVisibility());
        grid.getChildAt(1).findViewById(R.id.image).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the remote media URL, not a saved file.
        assertEquals(media + "a2.mp4", player.getStringExtra("videourl"));

        grid.getChildAt(1).findViewById(R.id.download).performClick();
        // Index 0 is the first request enqueued with this test's download service.
        DownloadManager.Request request = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertEquals(media + "a2.mp4", shadowOf(request).getUri().toString());
        // The saved file is named "fbstory_" plus the server's file name.
        assertEquals("fbstory_a2.mp4", shadowOf(request).getDestination().getLastPathSegment());
    }

    @Test
    public void theMenusFourChoices() throws Exception {
        RecyclerView grid = openAnna();
        FbStory story = fragment.getFbstorieslist().get(0);
        // A file is written at the story's local path so that "view" has something to open and
        // "delete" has something to remove.
        File saved = new File(story.getPath());
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[]{1});

        // Delete is chosen last because it removes both the file and the row the other choices
        // use.
        choose(grid, 0, R.id.view);
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(saved.getPath(), viewer.getStringExtra("imagepath"));

        choose(grid, 0, R.id.download);
        assertEquals(media + "a1.jpg", shadowOf(shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0)).getUri().toString());

        choose(grid, 0, R.id.share);
        // Sharing starts a chooser; the send intent itself is wrapped in EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // A content URI means the file went through FileProvider, which is why tearDown clears its
        // cache.
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        choose(grid, 0, R.id.delete);
        // Runs the work posted to the main thread by the delete before its results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved.exists());
        assertEquals("Item deleted", ShadowToast.getTextOfLatestToast());
        // The adapter drops from anna's two stories to one.
        assertEquals(1, fragment.fbstory_adapter.getItemCount());
    }

    @Test
    public void aRefusedStoriesRequestToastsTheFailure() throws Exception {
        signIn(Robolectric.buildActivity(LoginWithFB.class).setup().get());
        fragment.binding.layoutSixth.performClick();
        titles(fragment.binding.recyclerThird, 2);
        // After the friends are listed, the saved cookies are replaced by a forged session, so the
        // stories request made by the next tap is refused.
        main.getSharedPreferences("fbstoryprefs", Context.MODE_PRIVATE).edit().putString("cookies", "c_user=7; xs=forged").commit();
        fragment.binding.recyclerThird.getChildAt(0).performClick();
        // The request is asynchronous, so the test polls for the failure toast.
        await(() -> "Failed to load stories".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, fragment.binding.progressSecond.getVisibility());
    }

    @Test
    public void bulkModeNeedsAStoryListWhileTheOtherModeReadsTheFriends() throws Exception {
        // A friends-shaped response, with no story list in it.
        JSONObject friends = new JSONObject("{\"friends\":[{\"id\":\"5\",\"name\":\"cara\",\"picture\":\"" + media + "c.jpg\",\"story_count\":1}]}");
        // Mode 0 expects stories, so this response gives the failure toast and hides the progress
        // bar.
        new StoriesResponseCallback(fragment, 0).onResponse(friends);
        assertEquals("Failed to load stories", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.binding.progressSecond.getVisibility());
        // Mode 1 reads the same response as friends, filling fbuserlistadapter with cara.
        new StoriesResponseCallback(fragment, 1).onResponse(friends);
        assertEquals(1, fragment.fbuserlistadapter.getItemCount());
    }

    @Test
    public void newDesignScreenListsFiltersAndOpensAFriendsStories() throws Exception {
        signIn(Robolectric.buildActivity(LoginWithFB.class).setup().get());
        MainActivityNewUi home = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        home.findViewById(R.id.card1).performClick();
        // Lets the fragment transaction started by the card run before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadMainFragmentNewUi screen = (DownloadMainFragmentNewUi) home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        screen.getBinding().secondaryButton.performClick();
        RecyclerView list = screen.getBinding().fbStoriesRecyclerView;
        assertEquals(List.of("anna", "bob"), titles(list, 2));
        screen.getBinding().fbSearchView.setQuery("an", false);
        assertEquals(List.of("anna"), titles(list, 1));
        list.getChildAt(0).performClick();
        // The same RecyclerView first shows friends and then stories; the download button tells
        // that anna's two story cells have replaced the friend rows.
        await(() -> list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.download) != null);
        assertEquals(View.GONE, screen.getBinding().progressBar.getVisibility());
    }

    /** What the sign-in page does: post the account, the WebView keeps the cookies given, the page finishes. */
    private void signIn(LoginWithFB login) throws Exception {
        // The account's user id is 4242; the server checks the posted email and password against
        // it.
        server.addAccount("me@x.org", "pw", "4242");
        // The shadow WebView loads no pages, so the sign-in form is posted directly over HTTP.
        HttpURLConnection form = (HttpURLConnection) new URL(LoginWithFB.fbUrl("login/")).openConnection();
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write("email=me%40x.org&pass=pw".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the headers sends the request; each Set-Cookie value, matched ignoring case, is
        // stored under the login URL.
        form.getHeaderFields().forEach((name, values) -> {
            if ("Set-Cookie".equalsIgnoreCase(name)) {
                values.forEach(cookie -> CookieManager.getInstance().setCookie(LoginWithFB.fbUrl("login/"), cookie));
            }
        });
        WebView page = (WebView) login.contentView;
        // Fires the page-finished callback as a real WebView would after the login response.
        shadowOf(page).getWebViewClient().onPageFinished(page, LoginWithFB.fbUrl("login/"));
    }

    /** Signs in, lists the friends and opens anna's stories in the grid. */
    private RecyclerView openAnna() throws Exception {
        signIn(Robolectric.buildActivity(LoginWithFB.class).setup().get());
        fragment.binding.layoutSixth.performClick();
        // Waits for both friend rows before tapping anna, who is row 0.
        titles(fragment.binding.recyclerThird, 2);
        fragment.binding.recyclerThird.getChildAt(0).performClick();
        RecyclerView grid = fragment.binding.recyclerSecond;
        // Two cells means both of anna's stories are bound.
        await(() -> grid.getChildCount() == 2);
        return grid;
    }

    /** Opens a cell's menu with its option button and picks an item. */
    private static void choose(RecyclerView grid, int cell, int item) {
        grid.getChildAt(cell).findViewById(R.id.option).performClick();
        // The latest popup is the one the option button just opened.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the chosen item, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    private static List<String> titles(RecyclerView list, int count) {
        // Waits until exactly count rows are laid out, then reads their titles top to bottom.
        await(() -> list.getChildCount() == count);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }
}
