/*
 * Covers the settings screen's entries and the toasts shown when no app handles one, the
 * supported-sites list, push messages, the page-cookie WebView dialog, and saving a user's
 * Snapchat stories. Each test builds its own activity or service under Robolectric and reads what
 * happened from the shadows: the next started intent, notifications, toasts, cookies and
 * DownloadManager requests. Tests that start a local server stop it themselves. Work done on other
 * threads is waited for with TestSteps.await, which also idles the main looper.
 */
package com.prinevia.videodownloader2022;

import static com.prinevia.videodownloader2022.TestSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.prinevia.videodownloader2022.activities.AllSupportedApps;
import com.prinevia.videodownloader2022.activities.RateUsWebView;
import com.prinevia.videodownloader2022.activities.newUi.AboutUsActivity;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.activities.newUi.SettingActivity;
import com.prinevia.videodownloader2022.services.MyFirebaseMessagingService;
import com.prinevia.videodownloader2022.snapchatstorysaver.SnapChatBulkStoryDownloader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.download.dispatch.DownloadActivity;
import app.torlalio.TorlaLioDialog;
import app.util.WebViewHolder;
import listener.FetchListener;
import server.InstagramServer.Media;
import server.ProtectedPageServer;
import server.SnapchatServer;

/** Jobs 17-19, 22, 23: settings, supported sites, push messages, the page-cookie dialog, Snapchat stories. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndMessagesTest {
    /**
     * The Robolectric application shared by every test, used for its package name, notification
     * manager and activity checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsEntriesStartTheirIntents() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        main.findViewById(R.id.settingpage).performClick();
        // The settings screen is built from the intent the main screen's settingpage click
        // started.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String pkg = settings.getPackageName();
        List<String> started = new ArrayList<>();
        for (int id : new int[]{R.id.developerPage, R.id.rateApp, R.id.shareApp, R.id.feedback, R.id.aboutUs, R.id.privacyPolicy}) {
            settings.findViewById(id).performClick();
            Intent intent = shadowOf(settings).getNextStartedActivity();
            // A click that starts a chooser carries its target intent in EXTRA_INTENT, so that
            // target's action, type and email list are recorded instead of the chooser's.
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            // A chooser is recorded as action, type and emails; otherwise the data URI is used,
            // and without one the component's class name. The share entry has no emails, so its
            // record ends in a space after text/plain.
            started.add(inner != null ? inner.getAction() + " " + inner.getType() + " " + String.join(",", inner.getStringArrayExtra(Intent.EXTRA_EMAIL) == null
                    ? new String[0] : inner.getStringArrayExtra(Intent.EXTRA_EMAIL)) : intent.getDataString() != null ? intent.getDataString() : intent.getComponent().getClassName());
        }
        assertEquals(List.of("https://play.google.com/store/apps/developer?id=developer", "market://details?id=" + pkg,
                Intent.ACTION_SEND + " text/plain ", Intent.ACTION_SEND + " message/rfc822 feedback@example.com",
                AboutUsActivity.class.getName(), "https://example.com/privacy-policy"), started);
    }

    @Test
    public void settingsTellWhenNothingOpensAnEntry() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With activity checks on, Robolectric throws ActivityNotFoundException when no app
        // resolves an intent, which is the case each click below must handle with a toast.
        shadowOf(app).checkActivities(true);
        int[][] cases = {{R.id.developerPage, R.string.no_store_app}, {R.id.feedback, R.string.no_mail_app}, {R.id.privacyPolicy, R.string.no_browser_app}};
        for (int[] c : cases) {
            settings.findViewById(c[0]).performClick();
            // Idles so the toast posted for each entry is shown before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(settings.getString(c[1]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void supportedSitesShowTheirRowsAndNames() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        main.findViewById(R.id.supportedapps).performClick();
        AllSupportedApps sites = Robolectric.buildActivity(AllSupportedApps.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = sites.findViewById(R.id.recDisplayAllWebsites);
        // Measuring and laying out gives the list a size, so the RecyclerView creates child views
        // and getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Instagram", ((TextView) list.getChildAt(0).findViewById(R.id.txtview_RecDisplayAllWebsites)).getText().toString());
        // getMessage joins the six site names with newlines, in the adapter's order.
        assertEquals("Instagram\nFacebook\nTikTok\nSnapchat\nTwitter\nVimeo", sites.getMessage());
    }

    @Test
    public void pushMessagesGiveTheirNotificationOrDialog() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A title with spaces and a URL body should give a notification that opens RateUsWebView
        // at that URL.
        service.onMessageReceived(new RemoteMessage("fcm", new RemoteMessage.Notification(" Rate ", "https://rate.example/us")));
        service.onMessageReceived(new RemoteMessage("fcm", new RemoteMessage.Notification("News", "New sites supported")));
        // A null title still gives a notification, so all three messages above give one each.
        service.onMessageReceived(new RemoteMessage("fcm", new RemoteMessage.Notification(null, "No title")));
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(3, shown.size());
        // The shadow PendingIntent gives back the intent the notification would send, so the page
        // can be built from it.
        Intent rate = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        RateUsWebView page = Robolectric.buildActivity(RateUsWebView.class, rate).setup().get();
        assertEquals("https://rate.example/us", shadowOf(page.webView).getLastLoadedUrl());
        // An ordinary message such as News opens the main screen.
        assertEquals(MainActivityNewUi.class.getName(), shadowOf(shown.get(1).contentIntent).getSavedIntent().getComponent().getClassName());

        // This message, titled rate2 with an empty body, should show the rate dialog; the looper
        // is idled so it appears.
        service.onMessageReceived(new RemoteMessage("fcm", new RemoteMessage.Notification("rate2", "")));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rateNow).performClick();
        // rateNow opens the app's own store page and closes the dialog.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageCookieDialogGetsThePageWithItsCookies() throws Exception {
        ProtectedPageServer server = new ProtectedPageServer("<html>videos</html>");
        String url = "http://musicaldown.com:" + server.port() + "/";
        // With the clearance cookie set each time the check page finishes, the dialog should hand
        // back the page body.
        String[] result = fetch(url, server.clearance());
        server.stop();
        assertEquals("success <html>videos</html>", result[0]);
        // Afterwards the cookie store must also hold the session value the server gave.
        assertTrue(CookieManager.getInstance().getCookie(url).contains(server.session));
    }

    @Test
    public void pageCookieDialogFailsWhenThePageNeverLetsIn() throws Exception {
        ProtectedPageServer server = new ProtectedPageServer("<html>videos</html>");
        // With no clearance ever set, the dialog runs out of retries and reports failure.
        String[] result = fetch("http://musicaldown.com:" + server.port() + "/", null);
        server.stop();
        assertEquals("failure", result[0]);
    }

    /** Shows the dialog for url; each time its WebView shows the check page, the page's script sets clearance. */
    private String[] fetch(String url, String clearance) {
        DownloadActivity host = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // A one-element array, so the anonymous listener can write the outcome where the test can
        // read it.
        String[] result = new String[1];
        WebViewHolder holder = new WebViewHolder(host, url);
        holder.listener = new FetchListener() {
            public void onSuccess(String body) { result[0] = "success " + body; }
            public void onFailure() { result[0] = "failure"; }
        };
        holder.showWebViewDialog();
        TorlaLioDialog dialog = (TorlaLioDialog) holder.dialog;
        // Counts the check-page loads already finished, so each retry is answered once.
        int[] pagesShown = {0};
        // When retryCount passes pagesShown (for example 1 against 0), the cookie is set if given
        // and one onPageFinished is fired; the loop ends once either listener method has written a
        // result.
        await(() -> {
            // Each retry shows the page again, and the page finishes once.
            if (dialog.webView != null && dialog.retryCount > pagesShown[0] && result[0] == null) {
                pagesShown[0]++;
                if (clearance != null) {
                    CookieManager.getInstance().setCookie(url, clearance);
                }
                shadowOf(dialog.webView).getWebViewClient().onPageFinished(dialog.webView, url);
            }
            return result[0] != null;
        });
        return result;
    }

    @Test
    public void snapchatSavesAUsersStoriesAndTellsOfAnUnknownUser() throws Exception {
        SnapchatServer server = new SnapchatServer();
        // Two items for amy, a picture and a video, which must be saved in this order.
        server.addUser("amy", new Media("a.jpg", new byte[]{1}, false), new Media("b.mp4", new byte[]{2}, true));
        SnapChatBulkStoryDownloader screen = Robolectric.buildActivity(SnapChatBulkStoryDownloader.class).setup().get();
        // Links point at the local server's port under the story.snapchat.com host name.
        String base = "http://story.snapchat.com:" + server.port();
        ((EditText) screen.findViewById(R.id.snapUsername)).setText(base + "/@amy");
        screen.findViewById(R.id.snapDownload).performClick();
        DownloadManager dm = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // Waits until both requests are enqueued and the progress dialog is gone, meaning the
        // whole user was handled.
        await(() -> shadowOf(dm).getRequestCount() == 2 && !SnapChatBulkStoryDownloader.progressDialog.isShowing());
        List<String> saved = new ArrayList<>();
        // Request ids are read from 0 upward, the first two being amy's picture and video.
        for (long id = 0; id < 2; id++) {
            saved.add(shadowOf(shadowOf(dm).getRequest(id)).getUri() + " " + shadowOf(shadowOf(dm).getRequest(id)).getDestination().getLastPathSegment());
        }
        // Each file is named after the user with a 1-based index and the media's extension.
        assertEquals(List.of(base + "/media/a.jpg amy_1.jpg", base + "/media/b.mp4 amy_2.mp4"), saved);

        ((EditText) screen.findViewById(R.id.snapUsername)).setText(base + "/@nobody");
        screen.findViewById(R.id.snapDownload).performClick();
        // An unknown user gives only this toast; the server is stopped only after it appears.
        await(() -> "Error Getting Detail !!!".equals(ShadowToast.getTextOfLatestToast()));
        server.stop();
    }
}
