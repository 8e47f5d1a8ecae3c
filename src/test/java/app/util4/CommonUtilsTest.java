/*
 * Tests CommonUtils.submitDownloadList, which takes the JSON link list made by a hidden WebView's
 * script, blanks that WebView and passes the list to the DownloadWebService. Before each test,
 * setUp replaces both static fields with a fresh WebView and a stub that records every call and
 * the last list it received.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.prinevia.videodownloader2022.webservices.DownloadWebService;

import java.util.ArrayList;

import model.VideoLink;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The JS link list of a hidden-WebView extractor handed to the download screen. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    private final ArrayList<String> calls = new ArrayList<>();
    private ArrayList<VideoLink> links;

    @Before
    public void setUp() {
        CommonUtils.webView = new WebView(RuntimeEnvironment.getApplication());
        CommonUtils.webService = new DownloadWebService() {
            @Override
            public void onResult(ArrayList<VideoLink> result, boolean sorted) {
                calls.add("result " + sorted);
                links = result;
            }

            @Override
            public void onFailure() {
                calls.add("failure");
            }
        };
    }

    @Test
    public void linkListReachesTheScreenFilteredAndSorted() {
        // Of three entries, the one labelled Auto is dropped and the other two arrive ordered by
        // label, highest first, so 720p comes before 360p and sorted is true.
        CommonUtils.submitDownloadList("[{\"file\":\"http://v.test/360.mp4\",\"label\":\"360p\"},"
                + "{\"file\":\"http://v.test/hls.m3u8\",\"label\":\"Auto\"},"
                + "{\"file\":\"http://v.test/720.mp4\",\"label\":\"720p\"}]");

        // The WebView is pointed at about:blank before the list is passed on.
        assertEquals("about:blank", Shadows.shadowOf(CommonUtils.webView).getLastLoadedUrl());
        assertEquals("[result true]", calls.toString());
        assertEquals(2, links.size());
        assertEquals("http://v.test/720.mp4", links.get(0).url);
        assertEquals("720p", links.get(0).quality);
        assertEquals("http://v.test/360.mp4", links.get(1).url);
    }

    @Test
    public void noResultFailsAndUnreadableListGivesNoLinks() {
        // A null value goes to onFailure, while text that is not JSON still calls onResult with
        // sorted true but passes a null list.
        CommonUtils.submitDownloadList(null);
        assertEquals("[failure]", calls.toString());

        CommonUtils.submitDownloadList("not json");
        assertTrue(calls.contains("result true"));
        assertNull(links);
    }
}
