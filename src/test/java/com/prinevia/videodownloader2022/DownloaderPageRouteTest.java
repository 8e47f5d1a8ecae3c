/*
 * Follows the downloader-page method, chosen through the first checkbox with premium set, in which
 * the action button loads the downloader page into the fragment's hidden webViewInsta. Each test
 * finishes the page load, answers the page scripts through the shadow WebView's callbacks and then
 * passes in the anchors' hrefs as the JSON string a WebView returns. The saved downloads are read
 * back through TestSteps.
 */
package com.prinevia.videodownloader2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;

import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 4, the downloader-page method: the hidden page gets the link, its links are read back and
 * saved. The page's side (filling, clicking, the anchors' hrefs) is handed in as a WebView would.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloaderPageRouteTest {
    private MainActivity main;
    private DownloadMainFragment fragment;
    private ShadowWebView page;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new DownloadMainFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // This username starts every saved name, as in the me_instagram_ names in the asserts.
        fragment.myInstaUsername = "me";
        fragment.binding.searchInput.setText("https://www.instagram.com/reel/abc/");
        // Premium is set before the box is ticked, so the first box ticks without an ad.
        new app.media2.AdStatusProvider(main).setPremium(true);
        fragment.binding.checkBoxFirst.performClick();
        fragment.binding.actionButton.performClick();
        page = shadowOf(fragment.webViewInsta);
    }

    @Test
    public void pageLinksAreSavedWithTheirNames() {
        assertEquals(main.getString(R.string.downloader_page_url), page.getLastLoadedUrl());
        // The hrefs arrive as one JSON string joined by @_@. Each is saved with a name built from
        // the last path segment of its link, so get becomes _get.mp4 and pic.jpg becomes _pic.png.
        anchorsCallback().onReceiveValue("\"https://dl.site.example/get/?token=a@_@https://scontent.cdninstagram.com/v/pic.jpg\"");
        List<String> saved = TestSteps.downloads(main, 0);
        assertEquals(2, saved.size());
        assertTrue(saved.get(0), saved.get(0).matches("https://dl.site.example/get/\\?token=a me_instagram_\\d+_get.mp4"));
        assertTrue(saved.get(1), saved.get(1).matches("https://scontent.cdninstagram.com/v/pic.jpg me_instagram_\\d+_pic.png"));
    }

    @Test
    public void toolPagesAreLeftOutAndARepeatedResultIsNotSavedAgain() {
        // Of these four hrefs, the story viewer page, the photo download page and the link to
        // another site are left out, so only the get link is kept.
        String hrefs = "\"https://site.example/instagram-story-viewer/?token=x@_@/instagram-photo-download"
                + "@_@https://site.example/get/?token=v@_@https://other.example/about\"";
        ValueCallback<String> anchors = anchorsCallback();
        anchors.onReceiveValue(hrefs);
        // The same hrefs given twice still produce one saved download.
        anchors.onReceiveValue(hrefs);
        List<String> saved = TestSteps.downloads(main, 0);
        assertEquals(1, saved.size());
        assertTrue(saved.get(0), saved.get(0).startsWith("https://site.example/get/?token=v "));
    }

    /**
     * Finishes the page load, answers the fill-and-click script as a WebView does (the JSON
     * "null"), lets the delayed check run and returns the callback of its anchor script.
     */
    private ValueCallback<String> anchorsCallback() {
        page.getWebViewClient().onPageFinished(fragment.webViewInsta, page.getLastLoadedUrl());
        // null is the JSON a WebView hands back for a script with no result; the two-second idle
        // then runs the delayed check, which evaluates the anchor script whose callback is
        // returned.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return page.getLastEvaluatedJavascriptCallback();
    }
}
