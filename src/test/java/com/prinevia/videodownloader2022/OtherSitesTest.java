/*
 * Checks that links from other video sites end in a quality list or an enqueued download, whether
 * typed into the copy-link dialog or copied to the clipboard and picked up by the floating bubble.
 * Each test gets a fresh VideoSitesServer and main screen in setUp, and the server is stopped in
 * tearDown. For https routes, the test first waits for the app's somth_video_wrong alert. It then
 * posts the same form to the local server itself and hands that answer to the app's callback:
 * QualityReplyListener, a CoB_2 runnable with a console message, or JsBridge and JsResultBridge.
 * Results are read back through static fields, the latest shadow alert dialog and the shadow
 * DownloadManager.
 */
package com.prinevia.videodownloader2022;

import static com.prinevia.videodownloader2022.TestSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.CoB_2;
import download.QualityReplyListener;
import androidx.recyclerview.widget.RecyclerView;

import app.util4.CommonUtils;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.services.FloatingWidgetDownload;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;
import com.prinevia.videodownloader2022.webservices.VideoLinkService;
import task.ListRefreshTask;
import webview.JsBridge;
import webview.JsResultBridge;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import server.VideoSitesServer;

/**
 * Jobs 3, 6 and 8: another site's link, pasted or copied for the floating button, is resolved by
 * its site's route and the chosen quality saved. The https web services and media API are driven to
 * their request (refused here), then the stand-in server's answer is handed to the code's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherSitesTest {
    /**
     * Created anew for each test in setUp; its port is what base and the player.example links are
     * built on.
     */
    private VideoSitesServer server;
    private MainActivityNewUi main;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = new VideoSitesServer();
        base = "http://127.0.0.1:" + server.port();
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers exist before any test clicks them.
        main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test, even a failing one, so no server from an earlier test
        // is still running.
        server.stop();
    }

    @Test
    public void copiedLinkIsResolvedByTheHiddenPageAndTheChosenQualitySaved() {
        // The copied text has a word before the link, and the assertion below expects only the URL
        // to be loaded, so the link is cut out of the surrounding text.
        bubbleTap("see http://video.example/watch/v1");
        assertEquals("http://video.example/watch/v1", shadowOf(CommonUtils.webView).getLastLoadedUrl());
        // What the page's script hands to its JavaScript interface.
        new JsResultBridge().result("[{\"file\":\"http://video.example/a360.mp4\",\"label\":\"360p\"},"
                + "{\"file\":\"http://video.example/a720.mp4\",\"label\":\"720p\"}]");
        // The script listed 360p first, but the rows come back highest quality first.
        assertEquals(List.of("720p", "360p"), rowLabels());
        // Row 0 is the 720p entry after sorting, so its download button should save a720.mp4.
        row(0).findViewById(R.id.downloadqua).performClick();
        // The file name is the link's host, an underscore, digits and .mp4, for example
        // "video.example_123.mp4".
        assertTrue(TestSteps.downloads(main, 1).get(0).matches("http://video.example/a720.mp4 video.example_\\d+.mp4"));
    }

    @Test
    public void emptyCopyKeepsTheCodesMessages() {
        // An empty clipboard must only show the somthing toast; the request count below confirms
        // that nothing was enqueued.
        bubbleTap("");
        assertEquals(main.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void facebookLinkGoesToTheWebServiceAndItsPageLinksAreSaved() throws Exception {
        // The single 720 entry for r1 is what the action.php answer will list.
        server.addVideo("r1", "Beach", "720", "beach.mp4", new byte[]{1});
        paste("https://www.facebook.com/watch/r1");
        // The app's own https request doesn't reach the local server, so the test waits for the
        // error alert before answering in its place.
        awaitError();
        String answer = post("/action.php", "url=https://www.facebook.com/watch/r1");
        VideoLinkService service = new VideoLinkService();
        // Wraps the page's decoding call in console.log with a 'Hello' prefix, so the decoded
        // links reach the WebChromeClient's console handler.
        String page = answer.replace("decodeURIComponent(escape(r))", "console.log('Hello'+decodeURIComponent(escape(r)))");
        // CoB_2 gets the service, the file name Facebook_1, the patched page and 10, and it must
        // run on the activity's UI thread.
        DownloadVideosMain.activity.runOnUiThread(new CoB_2(service, "Facebook_1", page, 10));
        // Idling runs the posted runnable, which is what gives service.webView a WebChromeClient
        // to call next.
        shadowOf(Looper.getMainLooper()).idle();
        // What the patched script logs: 'Hello' and the decoded links' HTML.
        shadowOf(service.webView).getWebChromeClient().onConsoleMessage(
                new ConsoleMessage("Hello" + answer.split("'")[1], "", 1, ConsoleMessage.MessageLevel.LOG));
        // The console message fed in is 'Hello' plus the text between the answer's first two
        // single quotes, and the one saved link must be the server's beach.mp4 under the name
        // Facebook_1.mp4.
        assertEquals(List.of(base + "/media/beach.mp4 Facebook_1.mp4"), TestSteps.downloads(main, 1));
    }

    @Test
    public void playerPageWithoutSourcesShowsTheError() {
        // No video is registered under "none", so the player page has no sources and only the
        // error alert should appear.
        paste("http://player.example:" + server.port() + "/embed/none");
        awaitError();
    }

    @Test
    public void sourcesAreLabelledWithTheirLanguageDeduplicatedAndSortedHighestFirst() {
        server.addVideo("m1", "Movie", "360", "m360.mp4", new byte[]{2});
        server.addVideo("m1", "Movie", "1080", "m1080.mp4", new byte[]{3});
        // A second 1080 entry with another file, so the list must drop one of the two 1080p
        // sources.
        server.addVideo("m1", "Movie", "1080", "copy.mp4", new byte[]{4});
        paste("http://player.example:" + server.port() + "/embed/m1");
        // Both static fields are set once the player page is loaded in ListRefreshTask's WebView
        // and waiting for the script's result.
        await(() -> ListRefreshTask.webView != null && ListRefreshTask.callback != null);
        // What the player's script gives for its sources.
        String host = "http://player.example:" + server.port() + "/media/";
        new JsBridge().fuck("[{\"src\":\"" + host + "m360.mp4\",\"label\":\"360p\",\"lang\":\"en\"},"
                + "{\"src\":\"" + host + "m1080.mp4\",\"label\":\"1080p\",\"lang\":\"en\"},"
                + "{\"src\":\"" + host + "copy.mp4\",\"label\":\"1080p\",\"lang\":\"EN\"}]");
        // Three sources give two rows: the duplicate 1080p is dropped, the language is shown
        // upper-cased ("en" becomes "EN"), and 1080p comes before 360p.
        assertEquals(List.of("1080p,EN", "360p,EN"), rowLabels());
    }

    @Test
    public void mediaApiSavesASingleQualityAtOnceAndListsSeveral() throws Exception {
        server.addVideo("t1", "Clip", "720", "t720.mp4", new byte[]{5});
        server.addVideo("t2", "Clip", "360", "t360.mp4", new byte[]{6});
        server.addVideo("t2", "Clip", "1080", "t1080.mp4", new byte[]{7});
        // The status link carries a ?s=20 query, yet the form posted below uses the bare id t1.
        paste("https://twitter.com/u/status/t1?s=20");
        awaitError();
        // The JSON for t1 lists one quality, so the listener should save it at once without
        // showing a list.
        new QualityReplyListener(null, 6).createRequestFromJson(post("/v2/index.php", "id=t1"));
        // A single quality is saved as the link's host plus its label, here twitter.com_720p.mp4.
        assertEquals(List.of(base + "/media/t720.mp4 twitter.com_720p.mp4"), TestSteps.downloads(main, 1));
        new QualityReplyListener(null, 6).createRequestFromJson(post("/v2/index.php", "id=t2"));
        // t2 has two qualities, so a list is shown instead, with 1080p first.
        assertEquals(List.of("1080p", "360p"), rowLabels());
    }

    @Test
    public void mediaApiWithoutMediaShowsTheError() throws Exception {
        paste("https://twitter.com/u/status/none");
        awaitError();
        // awaitError has already shown one dialog, so the count is taken here to compare against
        // after the listener runs.
        int shown = ShadowDialog.getShownDialogs().size();
        new QualityReplyListener(null, 6).createRequestFromJson(post("/v2/index.php", "id=none"));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one new dialog, and the assertion below checks it carries the somth_video_wrong
        // message.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(main.getString(R.string.somth_video_wrong), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    /** Ticks the floating button, copies the text, taps the bubble and opens the screen it starts. */
    private MainActivityNewUi bubbleTap(String copied) {
        // Overlay permission is granted first so that ticking the switch starts the floating
        // service.
        ShadowSettings.setCanDrawOverlays(true);
        ((CompoundButton) main.findViewById(R.id.switchddService)).setChecked(true);
        // The service is built from the very intent the main screen started, so it sees the same
        // extras.
        FloatingWidgetDownload service = Robolectric.buildService(FloatingWidgetDownload.class,
                shadowOf(main).getNextStartedService()).create().get();
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", copied));
        // The bubble reads the clipboard when clicked, so the clip must be set first.
        service.bubble.performClick();
        // The toast shows a fixed prefix with the copied text appended; with an empty copy it ends
        // in the two spaces.
        assertEquals("Starting Downlaod From Coppied text  " + copied, ShadowToast.getTextOfLatestToast());
        // The screen the bubble opens is built from the intent the service started, and the looper
        // is then idled so its posted work runs.
        MainActivityNewUi screen = Robolectric.buildActivity(MainActivityNewUi.class,
                shadowOf(service).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Opens the copy-link card's dialog, types the text and presses download, as a user would.
     */
    private void paste(String text) {
        main.findViewById(R.id.copylinkanddownloadcard).performClick();
        // The latest dialog is the one the card click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.linkEditText)).setText(text);
        dialog.findViewById(R.id.downloadButton).performClick();
    }

    /**
     * Each part is checked for null in turn, because the alert or its message may not exist yet
     * while the app's background work runs.
     */
    private void awaitError() {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && shadowOf(ShadowAlertDialog.getLatestAlertDialog())
                .getMessage() != null && main.getString(R.string.somth_video_wrong).equals(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    /**
     * Idles first so a list posted from another thread is shown, then checks that the latest alert
     * is the choose_quality dialog before returning its view.
     */
    private RecyclerView rows() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.choose_quality), shadowOf(dialog).getTitle().toString());
        return (RecyclerView) shadowOf(dialog).getView();
    }

    /**
     * Only rows the RecyclerView has laid out are children, so position counts from the first
     * visible row.
     */
    private android.view.View row(int position) {
        return rows().getChildAt(position);
    }

    /**
     * Reads the resolution text of every child row, in screen order.
     */
    private List<String> rowLabels() {
        RecyclerView rows = rows();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.resolution)).getText().toString());
        }
        return labels;
    }

    /**
     * Because setDoOutput(true) is set, HttpURLConnection sends a POST with the UTF-8 form as its
     * body; the reply is returned as one string, and a failing status makes getInputStream throw.
     */
    private String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
