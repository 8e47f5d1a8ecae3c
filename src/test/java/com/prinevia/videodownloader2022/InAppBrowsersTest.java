/*
 * Exercises the in-app browser screens under Robolectric by playing the page's side by hand. The
 * tests open each screen from a download-screen tile or a toolbar menu item. They load URLs and
 * fire the WebView client's onPageFinished themselves, call the "HTMLOUT" JavaScript interface
 * directly, and answer the last evaluateJavascript callback with a JSON-encoded string. Saved
 * media is read from the shadow DownloadManager: its request count, and the last path segment of a
 * request's destination as the file name. The cloud-bypass test also starts an AdminPanelServer,
 * points the "admin.panel" system property at it, and stops the server in a finally block so a
 * failed assertion still releases it.
 */
package com.prinevia.videodownloader2022;

import static com.prinevia.videodownloader2022.TestSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.torlalio.TorlaLioDialog;
import com.prinevia.videodownloader2022.activities.FullImageActivity;
import com.prinevia.videodownloader2022.activities.FullViewArrayActivity;
import com.prinevia.videodownloader2022.activities.GetLinkThroughWebView;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.activities.TikTokDownloadWebview;
import com.prinevia.videodownloader2022.extraFeatures.TikTokWebview;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.AdminPanelServer;

/** Jobs 7, 9, 10, 11: the in-app browsers, driven through their own clients with what a page would give. */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowsersTest {

    @Test
    public void linkGrabberSavesThePagesMediaOnceAndTellsOfAPageWithout() {
        // open() clicks the seventh tile and checks that the started intent targets
        // GetLinkThroughWebView before building it from that intent.
        GetLinkThroughWebView grabber = open(R.id.layoutSeventh, GetLinkThroughWebView.class);
        WebView web = (WebView) grabber.binding.webView;
        page(web, "https://ok.ru/video/1");
        // The object registered under "HTMLOUT" is cast to the activity type, so each showHTML
        // call below does what the page's script would do when calling into Java.
        GetLinkThroughWebView bridge = (GetLinkThroughWebView) shadowOf(web).getJavascriptInterface("HTMLOUT");
        // The first call passes the literal text "null", and the next two pass the same link
        // twice. Exactly one request must result, so neither "null" nor the repeated link may
        // enqueue a download.
        bridge.showHTML("https://ok.ru/video/1", "null");
        bridge.showHTML("https://ok.ru/video/1", "http://video.example/clip.mp4");
        bridge.showHTML("https://ok.ru/video/1", "http://video.example/clip.mp4");
        // Runs work that showHTML posted to the main thread before the request count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("clip.mp4", saved(grabber, 1));
        // A page on another host finishing loading must toast the no-media message.
        page(web, "https://example.org/");
        assertEquals(grabber.getString(R.string.no_media_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookBrowserOpensFacebookAndShowsThePagesLink() {
        // The tenth tile opens the same activity class as the link grabber, but it starts on
        // GetLinkThroughWebView.HOME before any page is simulated.
        GetLinkThroughWebView browser = open(R.id.layoutTenth, GetLinkThroughWebView.class);
        WebView web = (WebView) browser.binding.webView;
        assertEquals(GetLinkThroughWebView.HOME, shadowOf(web).getLastLoadedUrl());
        page(web, "https://m.facebook.com/watch/1");
        // txtLinkWeb must mirror the URL of the page that just finished.
        assertEquals("https://m.facebook.com/watch/1", browser.binding.txtLinkWeb.getText().toString());
    }

    @Test
    public void tiktokBrowserShowsTheButtonForANewVideoWhichSavesIt() {
        TikTokWebview browser = open(R.id.layoutEighth, TikTokWebview.class);
        WebView web = (WebView) browser.binding.webView;
        page(web, "https://www.tiktok.com/@amy/video/1");
        // Finishing a video page must inject a script that reports back through HTMLOUT.showHTML.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("HTMLOUT.showHTML"));
        browser.binding.fab.performClick();
        // A click before any link has arrived must enqueue nothing.
        assertEquals("no video yet, nothing saved", 0, requests(browser));
        ((app.ui3.WebJsBridge) shadowOf(web).getJavascriptInterface("HTMLOUT")).showHTML("u", "http://video.example/t.mp4");
        // Here the interface is a WebJsBridge rather than the activity. Once it reports a link,
        // the button must be shown, and a click saves the file under a timestamped name such as
        // TikTokWeb_123.mp4.
        assertEquals(View.VISIBLE, browser.binding.fab.getVisibility());
        browser.binding.fab.performClick();
        assertTrue(saved(browser, 1).matches("TikTokWeb_\\d+\\.mp4"));
    }

    @Test
    public void tiktokDownloaderSavesThePolledLinkOnceAndCloses() {
        TikTokDownloadWebview screen = open(R.id.layoutNinth, TikTokDownloadWebview.class);
        WebView web = (WebView) screen.binding.webView;
        ProgressBar bar = (ProgressBar) screen.binding.progressBar;
        // The chrome client's progress is copied straight into the bar: 40 gives progress 40, and
        // 100 hides the bar.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // A JS null and an empty string both count as "no link yet", so the screen must stay open.
        answer(web, null);
        answer(web, "");
        assertFalse(screen.isFinishing());
        // The first real link enqueues Tiktok_<digits>.mp4 and finishes the screen. saved(screen,
        // 1) shows that the identical second answer adds no request.
        answer(web, "http://video.example/t.mp4");
        answer(web, "http://video.example/t.mp4");
        assertTrue(saved(screen, 1).matches("Tiktok_\\d+\\.mp4"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openTiktokWithoutTheAppToastsAndBackTwiceLeaves() {
        TikTokDownloadWebview screen = Robolectric.buildActivity(TikTokDownloadWebview.class).setup().get();
        // With checkActivities(true), startActivity throws for an intent that no activity
        // resolves, which sends the open-TikTok button down its not-installed path.
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.binding.opentiktok.performClick();
        assertEquals("Tiktok not Installed", ShadowToast.getTextOfLatestToast());
        // The first back press only warns with the press-again toast; the second one finishes.
        screen.onBackPressed();
        assertEquals(screen.getString(R.string.pressagain), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cloudBypassMethodLoadsTheAdminPanelsStartPageOrItsFallback() throws Exception {
        TikTokDownloadWebview downloader = Robolectric.buildActivity(TikTokDownloadWebview.class).setup().get();
        Toolbar toolbar = downloader.findViewById(R.id.tool12);
        // Menu item 2 on toolbar tool12 starts the method-3 bypass screen. Its intent is kept so
        // the screen can be built from it below.
        toolbar.getMenu().performIdentifierAction(2, 0);
        Intent started = shadowOf(downloader).getNextStartedActivity();
        assertEquals(TikTokDownloadCloudBypassWebview_method_3.class.getName(), started.getComponent().getClassName());
        AdminPanelServer admin = new AdminPanelServer();
        // The property is set before the screen is built, so the screen's start-page lookup
        // reaches this local server.
        System.setProperty("admin.panel", "http://admin.panel.example:" + admin.port() + "/");
        // The server answers this screen's key with the page the screen is expected to load first.
        admin.answer("TikTokDownloadCloudBypassWebview_method_3", "http://video.example/start");
        try {
            TikTokDownloadCloudBypassWebview_method_3 screen = Robolectric.buildActivity(TikTokDownloadCloudBypassWebview_method_3.class, started).setup().get();
            WebView web = (WebView) screen.binding.webView;
            // The lookup completes off the main thread, so the test polls instead of asserting
            // once.
            await(() -> "http://video.example/start".equals(shadowOf(web).getLastLoadedUrl()));
            // A page not ready or without the video's link is asked again a second later.
            answer(web, null);
            // A page URL with no "@_@" part is not ready either.
            answer(web, "http://video.example/page");
            // The callback is captured before the one-second idle. A different callback afterwards
            // proves a new evaluateJavascript was scheduled.
            Object polled = shadowOf(web).getLastEvaluatedJavascriptCallback();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNotSame(polled, shadowOf(web).getLastEvaluatedJavascriptCallback());
            // The text after the "@_@" separator is the video URL. The single download entry must
            // pair that URL with a Tiktok_<digits>.mp4 name.
            answer(web, "http://video.example/page@_@http://v16.tiktokcdn.com/v.mp4");
            assertTrue(TestSteps.downloads(screen, 1).get(0).matches("http://v16\\.tiktokcdn\\.com/v\\.mp4 Tiktok_\\d+\\.mp4"));
            assertTrue(screen.isFinishing());

            // A null answer leaves the next screen without a start page. It then shows a dialog
            // tagged "WebViewDialog", which retries, and the screen must end on the
            // musicaldown.com fallback.
            admin.answer("TikTokDownloadCloudBypassWebview_method_3", null);
            TikTokDownloadCloudBypassWebview_method_3 other = Robolectric.buildActivity(TikTokDownloadCloudBypassWebview_method_3.class).setup().get();
            WebView otherWeb = (WebView) other.binding.webView;
            TorlaLioDialog dialog = (TorlaLioDialog) other.getSupportFragmentManager().findFragmentByTag("WebViewDialog");
            // A one-element array, because the lambda may only capture effectively final locals.
            // It counts the retries whose page the test has already finished, so each retry gets
            // exactly one onPageFinished.
            int[] shown = {0};
            await(() -> {
                // The dialog shows the refusing page again on each retry; its page finishes each time.
                if (dialog.webView != null && dialog.retryCount > shown[0]) {
                    shown[0]++;
                    shadowOf(dialog.webView).getWebViewClient().onPageFinished(dialog.webView, dialog.url);
                }
                return "https://musicaldown.com/".equals(shadowOf(otherWeb).getLastLoadedUrl());
            });
        } finally {
            // Runs even when an assertion fails, so the server is stopped either way.
            admin.stop();
        }
    }

    @Test
    public void facebookCloudBypassMethodSavesThePolledLinkAndCloses() {
        TikTokDownloadWebview downloader = Robolectric.buildActivity(TikTokDownloadWebview.class).setup().get();
        ((Toolbar) downloader.findViewById(R.id.tool12)).getMenu().performIdentifierAction(8, 0);
        // Menu item 8 starts the Facebook method-2 screen. One polled link must save
        // Facebook_video_<digits>.mp4 and close the screen.
        Intent started = shadowOf(downloader).getNextStartedActivity();
        FacebookDownloadCloudBypassWebview_method_2 screen = Robolectric.buildActivity(FacebookDownloadCloudBypassWebview_method_2.class, started).setup().get();
        answer((WebView) screen.binding.webView, "http://video.example/f.mp4");
        assertTrue(saved(screen, 1).matches("Facebook_video_\\d+\\.mp4"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void imageViewersBackButtonsLeave() {
        // The single-image viewer gets a path that need not exist, and the gallery gets an empty
        // list. Neither content is needed for the back buttons to finish both screens.
        Activity one = Robolectric.buildActivity(FullImageActivity.class, new Intent().putExtra("imagepath", "/none.png")).setup().get();
        one.findViewById(R.id.backButton).performClick();
        Activity many = Robolectric.buildActivity(FullViewArrayActivity.class, new Intent().putStringArrayListExtra("images", new java.util.ArrayList<>())).setup().get();
        many.findViewById(R.id.backButton).performClick();
        assertTrue(one.isFinishing() && many.isFinishing());
    }

    /** Opens the download screen, clicks the tile and builds the screen it starts. */
    private static <T extends Activity> T open(int tile, Class<T> type) {
        // The fragment is added with commitNow so its view exists for the tile click on the next
        // lines.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadMainFragment screen = new DownloadMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        screen.getView().findViewById(tile).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        // Checking the target class before building makes a wrong tile wiring fail here, not later
        // as a cast error.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The page at url finished loading in web. */
    private static void page(WebView web, String url) {
        // Robolectric's WebView loads nothing and fires no client callbacks. loadUrl only records
        // the URL, so onPageFinished is called by hand with the same URL.
        web.loadUrl(url);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    /** The poll's script, evaluated in web, answers value, JSON-encoded as a WebView hands it. */
    @SuppressWarnings("unchecked")
    private static void answer(WebView web, String value) {
        // Idling first runs any evaluation the screen has posted, so the last evaluated callback
        // is the current poll's. null becomes the bare JS literal null; any other value is wrapped
        // in double quotes with no escaping, so "" arrives as two quote characters.
        shadowOf(Looper.getMainLooper()).idle();
        ((ValueCallback<String>) shadowOf(web).getLastEvaluatedJavascriptCallback()).onReceiveValue(value == null ? "null" : "\"" + value + "\"");
    }

    private static int requests(Context context) {
        // Gives the number of enqueued requests without asserting it, for checks where zero is
        // expected.
        return (int) shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    /** Checks that count downloads were enqueued and gives the last one's file name. */
    private static String saved(Context context, int count) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Both the count and the index come from count: with count 1, request 0 is read, and its
        // destination's last path segment is the saved file name.
        assertEquals(count, shadowOf(dm).getRequestCount());
        return shadowOf(shadowOf(dm).getRequest(count - 1)).getDestination().getLastPathSegment();
    }
}
