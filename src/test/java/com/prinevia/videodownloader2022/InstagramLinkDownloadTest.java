/*
 * Drives the paste-a-link dialog on MainActivityNewUi against a local InstagramServer that is
 * created before and stopped after each test. Each test registers posts on the server, pastes a
 * link built from base, and compares the TestSteps.downloads entries, each a media URL and a file
 * name. The expected names join the owner, an underscore and the media's base name, with images
 * ending in .png and videos in .mp4. The private-post test plays the sign-in page itself: it posts
 * the credentials, copies the Set-Cookie headers into CookieManager, and then hands the login
 * screen's result back to the main screen.
 */
package com.prinevia.videodownloader2022;

import static com.prinevia.videodownloader2022.TestSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.EditText;

import com.prinevia.videodownloader2022.activities.InstagramLoginActivity;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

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

import server.InstagramServer;
import server.InstagramServer.Media;

/** Jobs 3-5: an Instagram link pasted on the main screen is saved; a private post asks to sign in first. */
@RunWith(RobolectricTestRunner.class)
public class InstagramLinkDownloadTest {
    private InstagramServer server;
    private MainActivityNewUi main;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = new InstagramServer();
        // Links keep Instagram's host name but use the local server's port.
        base = "http://www.instagram.com:" + server.port();
        main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void videoPostIsSavedAsMp4() {
        server.addPost("vid1", "anna", false, new Media("clip.mp4", new byte[]{1, 2}, true));
        // A /reel/ path carrying a query string must still be recognised as post vid1.
        paste(base + "/reel/vid1/?igsh=x");
        assertEquals(List.of(base + "/media/clip.mp4 anna_clip.mp4"), TestSteps.downloads(main, 1));
    }

    @Test
    public void photoPostIsSavedAsPng() {
        server.addPost("pic1", "bob", false, new Media("sun.jpg", new byte[]{3}, false));
        paste(base + "/p/pic1/");
        // A JPEG is saved as owner_base.png, so sun.jpg from bob becomes bob_sun.png.
        assertEquals(List.of(base + "/media/sun.jpg bob_sun.png"), TestSteps.downloads(main, 1));
    }

    @Test
    public void carouselSavesEveryChild() {
        server.addPost("car1", "cara", false, new Media("a.jpg", new byte[]{4}, false), new Media("b.mp4", new byte[]{5}, true));
        paste(base + "/p/car1/");
        // Every carousel child is saved, in the order the post lists them.
        assertEquals(List.of(base + "/media/a.jpg cara_a.png", base + "/media/b.mp4 cara_b.mp4"), TestSteps.downloads(main, 2));
    }

    @Test
    public void privatePostAsksToSignInThenDownloadsWithTheSession() throws Exception {
        server.addPost("priv1", "dora", true, new Media("secret.jpg", new byte[]{6}, false));
        server.addAccount("me", "pw", "4242");
        paste(base + "/p/priv1/");
        // The progress dialog shown while fetching is itself an AlertDialog, so the test waits
        // until the latest dialog is no longer one before reading the prompt.
        await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.urlisprivate), shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Sign-in is started for a result with request code 200.
        assertEquals(200, started.requestCode);

        InstagramLoginActivity login = Robolectric.buildActivity(InstagramLoginActivity.class, started.intent).setup().get();
        // What the sign-in page does: post the account, then the WebView keeps the cookies it is given.
        HttpURLConnection form = (HttpURLConnection) new URL(base + "/accounts/login/ajax/").openConnection();
        // Enabling output makes HttpURLConnection send a POST carrying the form body.
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write("username=me&password=pw".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the header fields sends the request. The status line's key is null, which
        // equalsIgnoreCase treats as no match, so only Set-Cookie values are stored, under
        // LOGIN_URL.
        form.getHeaderFields().forEach((name, values) -> {
            if ("Set-Cookie".equalsIgnoreCase(name)) {
                values.forEach(cookie -> CookieManager.getInstance().setCookie(InstagramLoginActivity.LOGIN_URL, cookie));
            }
        });
        // When the login page finishes with the session cookies present, the activity must finish.
        shadowOf(login.webView).getWebViewClient().onPageFinished(login.webView, InstagramLoginActivity.LOGIN_URL);
        assertTrue(login.isFinishing());

        // Delivers the login screen's result code to main as an activity result. The private post
        // must then download using the stored session.
        shadowOf(main).receiveResult(started.intent, shadowOf(login).getResultCode(), null);
        assertEquals(List.of(base + "/media/secret.jpg dora_secret.png"), TestSteps.downloads(main, 1));
    }

    @Test
    public void pasteWithoutLinkShowsError() {
        // Text without any URL toasts the generic error and enqueues nothing.
        paste("  no link here ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void unreachableServerClosesTheDialogAndSaysSo() {
        // Nothing listens on port 1, so the fetch fails; the progress dialog must be dismissed and
        // the error toasted.
        paste("http://www.instagram.com:1/p/gone/");
        await(() -> main.getString(R.string.somthing).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Opens the card's dialog, types the text and presses download. */
    private void paste(String text) {
        // Opens the card's link dialog, fills in linkEditText and clicks downloadButton, for every
        // test above.
        main.findViewById(R.id.copylinkanddownloadcard).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.linkEditText)).setText(text);
        dialog.findViewById(R.id.downloadButton).performClick();
    }
}
