/*
 * Drives the download screens end to end under Robolectric against a local InstagramServer that
 * serves one public post, pic1 by bob, and is stopped after each test. Most tests open the older
 * DownloadMainFragment inside MainActivity through open, enter or paste a link, press the action
 * button and then read the DownloadManager requests and toasts that follow, using TestSteps to
 * wait for the fetch threads. One test instead walks the new main screen's card, back and exit
 * flow. Other tests cover the clipboard offer, the method checkboxes and the sign-in round trip.
 */
package com.prinevia.videodownloader2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.activities.newUi.DownloadMainFragmentNewUi;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.download.callbacks.InstaFetchThread;
import dialog.MessageDialog;
import server.InstagramServer;
import server.InstagramServer.Media;

/** Job 3: the download screen, its link field and controls. */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreenTest {
    private InstagramServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = new InstagramServer();
        // The host name is joined to the test server's port, and the saved-file names checked
        // later in this class take that host.
        base = "http://www.instagram.com:" + server.port();
        server.addPost("pic1", "bob", false, new Media("sun.jpg", new byte[]{3}, false));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void privateDownloadCardOpensTheScreenBackClosesItThenAsksToExit() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // card1 puts the private download fragment in the content container; idling runs the
        // transaction before the fragment is looked up.
        main.findViewById(R.id.card1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadMainFragmentNewUi screen = (DownloadMainFragmentNewUi) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(screen.getBinding().primaryButton.isShown());
        // The first back removes the fragment and the second shows the exit dialog; its negative
        // button closes the dialog and leaves the activity running.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isAdded());
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.exit_app), shadowOf(exit).getMessage().toString());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void pastedFieldLinkIsDownloaded() {
        DownloadMainFragment screen = open(null);
        copy(base + "/p/pic1/");
        // imageFirst pastes the clipboard text into the field, as the next assert shows.
        screen.binding.imageFirst.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base + "/p/pic1/", screen.binding.searchInput.getText().toString());
        screen.binding.actionButton.performClick();
        // The second space-separated part of the first download entry is the saved file name,
        // which the toast check reuses.
        String name = TestSteps.downloads(screen.requireActivity(), 1).get(0).split(" ")[1];
        // Waits until no InstaFetchThread is alive, then idles so the toast it posted is shown.
        TestSteps.await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof InstaFetchThread));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved to Download/All_Video_Downloader/" + name, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handedOverLinkIsDownloaded() {
        Bundle args = new Bundle();
        // A link passed in the myinstaurl argument is downloaded when the screen opens, with no
        // click.
        args.putString("myinstaurl", base + "/p/pic1/");
        DownloadMainFragment screen = open(args);
        assertEquals(1, TestSteps.downloads(screen.requireActivity(), 1).size());
    }

    @Test
    public void mediaFileLinkIsOfferedAndSavedUnderItsHost() {
        DownloadMainFragment screen = open(null);
        screen.binding.searchInput.setText(base + "/media/clip.mp4");
        screen.binding.actionButton.performClick();
        // A direct media file link first brings up an offer dialog, and only its positive button
        // starts the request.
        androidx.appcompat.app.AlertDialog offer = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager dm = (DownloadManager) screen.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        String name = shadowOf(shadowOf(dm).getRequest(0)).getDestination().getLastPathSegment();
        // The file name is the link's host, an underscore, digits and the .mp4 extension.
        assertTrue(name, name.matches("www\\.instagram\\.com_\\d+\\.mp4"));
        assertEquals("Saved to Download/All_Video_Downloader/" + name, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copiedLinkIsOfferedOnceOnReturn() {
        DownloadMainFragment screen = open(null);
        copy(base + "/p/pic1/");
        // Calling onResume directly acts as returning to the screen while a link is on the
        // clipboard.
        screen.onResume();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.downloadButton).performClick();
        assertEquals(1, TestSteps.downloads(screen.requireActivity(), 1).size());
        assertFalse(offer.isShowing());
        int shown = ShadowDialog.getShownDialogs().size();
        // A second resume with the same clipboard text shows no further dialog, so the count of
        // shown dialogs does not change.
        screen.onResume();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void emptyFieldIsAnErrorMethodsExcludeEachOtherAndMethodTwoIsAdGated() {
        DownloadMainFragment screen = open(null);
        screen.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty field only shows the somthing string as a toast.
        assertEquals(screen.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        // Unpaid, method 2 comes after an ad; none fills, so it stays unticked.
        screen.binding.checkBoxFirst.performClick();
        assertFalse(screen.binding.checkBoxFirst.isChecked());
        // With premium set the box ticks, and ticking the second box unticks the first, so the two
        // methods exclude each other.
        new app.media2.AdStatusProvider(screen.requireActivity()).setPremium(true);
        screen.binding.checkBoxFirst.performClick();
        assertTrue(screen.binding.checkBoxFirst.isChecked());
        assertFalse(screen.binding.checkBoxSecond.isChecked());
        screen.binding.checkBoxSecond.performClick();
        assertFalse(screen.binding.checkBoxFirst.isChecked());
    }

    @Test
    public void privatePostAsksToSignInThenDownloadsWithTheSession() throws Exception {
        // This post is added with the flag set to true, so the first fetch shows a MessageDialog
        // asking to sign in.
        server.addPost("priv1", "dora", true, new Media("secret.jpg", new byte[]{6}, false));
        DownloadMainFragment screen = open(null);
        screen.binding.searchInput.setText(base + "/p/priv1/");
        screen.binding.actionButton.performClick();
        TestSteps.await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        ((MessageDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sign-in screen's start is captured before signing in at the server, and its OK
        // result is delivered afterwards, which runs the download with the new session.
        ShadowActivity.IntentForResult started = shadowOf(screen.requireActivity()).getNextStartedActivityForResult();
        TestSteps.signIn(server, screen.requireActivity());
        shadowOf(screen.requireActivity()).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The entry holds the media link and its saved name: the owner, an underscore and the
        // media name, with the jpg saved under a .png extension.
        assertEquals(List.of(base + "/media/secret.jpg dora_secret.png"), TestSteps.downloads(screen.requireActivity(), 1));
    }

    @Test
    public void sessionBoxWithoutSessionAsksToSignIn() {
        DownloadMainFragment screen = open(null);
        // With no saved session the third box stays unticked, and a dialog shows the urlisprivate
        // message.
        screen.binding.checkBoxThird.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.binding.checkBoxThird.isChecked());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.urlisprivate), message.getText().toString());
    }

    /** The older main screen's download fragment, shown in MainActivity. */
    private static DownloadMainFragment open(Bundle args) {
        // MainActivity is fully set up first, and the fragment is then added with commitNow so its
        // views exist when this method returns.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadMainFragment screen = new DownloadMainFragment();
        screen.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void copy(String text) {
        // Puts the text on the application's clipboard as a plain-text clip labelled link,
        // replacing any earlier clip.
        ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
    }
}
