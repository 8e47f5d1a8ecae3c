/*
 * Checks the story and highlight trays on both download screens against a local InstagramServer.
 * Its API address reaches the app through the "instagram.api" system property, which is set before
 * any screen is built and cleared after each test. A DownloadMainFragment is committed into a
 * MainActivity for every test. Most tests first store a session with TestSteps.signIn, register
 * story users and highlights on the server, click the tray tile, and wait with names() or await
 * for the lists to fill. Two tests cover a stored session the server did not issue and no session
 * at all.
 */
package com.prinevia.videodownloader2022;

import static com.prinevia.videodownloader2022.TestSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.activities.newUi.DownloadMainFragmentNewUi;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.InstagramServer;
import server.InstagramServer.Media;
import session.LoginSession;

/** Job 13: the signed-in user's story and highlight trays on both download screens, searched, a reel opened and saved. */
@RunWith(RobolectricTestRunner.class)
public class InstagramStoriesTest {
    private InstagramServer server;
    private MainActivity main;
    private DownloadMainFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = new InstagramServer();
        // Set before the activity and fragment are built, so their API calls reach this server.
        System.setProperty("instagram.api", "http://i.instagram.com:" + server.port() + "/api/v1/");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new DownloadMainFragment();
        // commitNow makes the binding usable as soon as setUp returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so later test classes do not call a server that is already stopped.
        System.clearProperty("instagram.api");
    }

    @Test
    public void traysListUsersAndAReelItemIsSaved() throws Exception {
        TestSteps.signIn(server, main);
        server.addStoryUser("11", "anna", new Media("a1.jpg", new byte[]{1}, false), new Media("a2.mp4", new byte[]{2}, true));
        server.addStoryUser("12", "bob", new Media("b1.jpg", new byte[]{3}, false));
        // The highlight belongs to user 11, anna, and appears in recyclerFifth, while story users
        // fill recyclerSixth.
        server.addHighlight("highlight:7", "11", "anna", new Media("h1.jpg", new byte[]{4}, false));
        fragment.binding.layoutFirst.performClick();
        assertEquals(List.of("anna", "bob"), names(fragment.binding.recyclerSixth, 2));
        await(() -> fragment.binding.recyclerFifth.getChildCount() == 1);

        // The first user's stories open below the trays; the video's download button saves it.
        fragment.binding.recyclerSixth.getChildAt(0).performClick();
        // A clicked user's stories fill recyclerFirst, one row per media item, so anna gives two
        // rows.
        RecyclerView reel = fragment.binding.recyclerFirst;
        await(() -> reel.getChildCount() == 2);
        // The image row hides its video view.
        assertEquals(View.GONE, reel.getChildAt(0).findViewById(R.id.storyVIDview).getVisibility());
        reel.getChildAt(1).findViewById(R.id.downloadID).performClick();
        // Request 0 is the video's. It keeps the server's media URL, and unlike a pasted link, the
        // saved name has no owner prefix.
        DownloadManager.Request request = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertEquals("http://i.instagram.com:" + server.port() + "/media/a2.mp4", shadowOf(request).getUri().toString());
        assertEquals("a2.mp4", shadowOf(request).getDestination().getLastPathSegment());

        // A highlight opens its own reel.
        fragment.binding.recyclerFifth.getChildAt(0).performClick();
        // Clicking the highlight refills the same reel with the highlight's single item.
        await(() -> reel.getChildCount() == 1);
    }

    @Test
    public void searchFiltersStoryUsersAndClosingShowsAll() throws Exception {
        TestSteps.signIn(server, main);
        server.addStoryUser("11", "anna", new Media("a1.jpg", new byte[]{1}, false));
        server.addStoryUser("12", "bob", new Media("b1.jpg", new byte[]{3}, false));
        // cleo is registered without any media.
        server.addStoryUser("13", "cleo");
        fragment.binding.layoutFirst.performClick();
        names(fragment.binding.recyclerSixth, 3);
        fragment.binding.searchViewFirst.setQuery("an", false);
        assertEquals(List.of("anna"), names(fragment.binding.recyclerSixth, 1));
        // Iconifying the search view clears the filter and shows all three users again in server
        // order; cleo's row has an empty username.
        fragment.binding.searchViewFirst.setIconified(true);
        assertEquals(List.of("anna", "bob", ""), names(fragment.binding.recyclerSixth, 3));
        // A user without stories shows an empty row, also in the row that showed another user.
        fragment.binding.searchViewFirst.setQuery("cl", false);
        // The single row left is cleo's, since only that user matches "cl", yet its username text
        // is empty.
        assertEquals(List.of(""), names(fragment.binding.recyclerSixth, 1));
    }

    @Test
    public void newDesignScreenListsFiltersAndOpensStoryUsers() throws Exception {
        TestSteps.signIn(server, main);
        server.addStoryUser("11", "anna", new Media("a1.jpg", new byte[]{1}, false), new Media("a2.mp4", new byte[]{2}, true));
        server.addStoryUser("12", "bob", new Media("b1.jpg", new byte[]{3}, false));
        // card1 puts DownloadMainFragmentNewUi into the content view once the looper is idled.
        // primaryButton then loads the users into storiesRecyclerView.
        MainActivityNewUi home = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        home.findViewById(R.id.card1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadMainFragmentNewUi screen = (DownloadMainFragmentNewUi) home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        screen.getBinding().primaryButton.performClick();
        RecyclerView users = screen.getBinding().storiesRecyclerView;
        assertEquals(List.of("anna", "bob"), names(users, 2));
        screen.getBinding().storiesSearchView.setQuery("bo", false);
        assertEquals(List.of("bob"), names(users, 1));
        users.getChildAt(0).performClick();
        // bob has one story, so one item row is expected after clicking his row.
        await(() -> screen.getBinding().storyItemsRecyclerView.getChildCount() == 1);
    }

    @Test
    public void signOutAsksAndYesForgetsTheSession() throws Exception {
        TestSteps.signIn(server, main);
        // layoutThird opens a confirm dialog; the session must still be stored until yesButton is
        // clicked.
        fragment.binding.layoutThird.performClick();
        assertNotNull(fragment.savedSession());
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        assertNull(fragment.savedSession());
        assertEquals(main.getString(R.string.signed_out), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSessionTheServerDidNotGiveLoadsNoTray() {
        // Writes, straight into the same preferences and key that a sign-in would use, a
        // LoginSession that the server never issued. The tray request must then fail with the
        // error toast and hide the progress view.
        main.getSharedPreferences("Allvideodownloaderinstaprefs", Context.MODE_PRIVATE).edit()
                .putString("instadata", new Gson().toJson(new LoginSession("4242", "forged", "true"))).commit();
        server.addStoryUser("11", "anna", new Media("a1.jpg", new byte[]{1}, false));
        fragment.binding.layoutFirst.performClick();
        await(() -> main.getString(R.string.somthing).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, fragment.binding.progressFirst.getVisibility());
    }

    @Test
    public void noSessionAsksToSignIn() {
        // Without a stored session, the tray tile opens a dialog titled logininsta and leaves
        // relativeLayoutSecond hidden.
        fragment.binding.layoutFirst.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.logininsta), shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        assertEquals(View.GONE, fragment.binding.relativeLayoutSecond.getVisibility());
    }

    /** Waits for count rows in the list and gives their user names. */
    private static List<String> names(RecyclerView list, int count) {
        // Waits until the list holds exactly count rows, then reads rec_item_username from each
        // row in order.
        await(() -> list.getChildCount() == count);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.rec_item_username)).getText().toString());
        }
        return names;
    }
}
