/*
 * Tests LoginHelper under Robolectric: how video qualities are filtered and ordered, how a link or
 * a failure reaches a replaceable DownloadWebService, how a post is fetched with a cookie built
 * from a saved session, and how glideWith loads an image. The network tests run against
 * MockWebServer and idle the main looper while they wait, because the replies are handled on other
 * threads. LoginHelper's static fields downloadService and loadingDialog are set or read between
 * calls, so the tests depend on that shared state.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.webservices.DownloadWebService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import model.VideoLink;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import session.LoginSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {

    /**
     * The url ends in the quality string, so an assert can tell which entry survived.
     */
    private static VideoLink link(String quality) {
        VideoLink link = new VideoLink();
        link.url = "http://v/" + quality;
        link.quality = quality;
        return link;
    }

    // Runs the main looper until check holds (replies arrive from OkHttp's threads).
    private static void idleUntil(java.util.function.BooleanSupplier check) throws InterruptedException {
        // Runs up to 100 rounds of 50 ms, about five seconds, and idles the main looper each time
        // so that posted callbacks run; the final assert fails the test if check still does not
        // hold.
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(check.getAsBoolean());
    }

    @Test
    public void filterQualitiesKeepsNumberedAndEmptyQualitiesBestFirst() {
        // From these six qualities, Normal and HD are dropped and the rest come highest number
        // first: 1080p HD, then 720p, then 360p, with the empty quality kept last.
        ArrayList<VideoLink> links = new ArrayList<>(Arrays.asList(
                link("Normal"), link("360p"), link("1080p HD"), link(""), link("HD"), link("720p")));
        ArrayList<String> kept = new ArrayList<>();
        for (Object l : LoginHelper.filterQualities(links)) {
            kept.add(((VideoLink) l).quality);
        }
        assertEquals(Arrays.asList("1080p HD", "720p", "360p", ""), kept);
        // An empty list gives null rather than an empty result.
        assertNull(LoginHelper.filterQualities(new ArrayList<>()));
    }

    @Test
    public void startDownloadHandsTheLinkOrTheFailureToTheService() {
        ArrayList<Object> calls = new ArrayList<>();
        LoginHelper.downloadService = new DownloadWebService() {
            @Override
            public void onResult(ArrayList<VideoLink> links, boolean sorted) {
                calls.add(links.get(0).url + " " + links.get(0).quality + " " + sorted);
            }

            @Override
            public void onFailure() {
                calls.add("failure");
            }
        };
        LoginHelper.startDownload("http://v/a.mp4");
        // A null link goes to onFailure, while the other arrives as one link with quality Normal
        // and sorted false; the recorded strings check both the order and the arguments.
        LoginHelper.startDownload(null);
        assertEquals(Arrays.asList("http://v/a.mp4 Normal false", "failure"), calls);
    }

    @Test
    public void loginAndOpenSendsTheSavedSessionAndSavesThePost() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The session is saved as Gson JSON under the preference file and key that loginAndOpen
        // reads; its values 42 and abc come back as ds_user_id and sessionid in the Cookie header.
        activity.getSharedPreferences("Allvideodownloaderinstaprefs", 0).edit()
                .putString("instadata", new Gson().toJson(new LoginSession("42", "abc", "true"))).commit();
        try (MockWebServer server = new MockWebServer()) {
            String video = server.url("/v/clip.mp4").toString();
            // The reply marks the post as a video and points video_url back at the same server, so
            // the download request made later can be matched by its path.
            server.enqueue(new MockResponse().setBody("{\"graphql\":{\"shortcode_media\":{\"owner\":{\"username\":\"ann\"},"
                    + "\"is_video\":true,\"video_url\":\"" + video + "\"}}}"));
            LoginHelper.loginAndOpen(activity, server.url("/p/xyz/").toString());
            assertEquals("ds_user_id=42; sessionid=abc", server.takeRequest().getHeader("Cookie"));
            // takeRequest blocks until the request arrives; the loop then waits for the loading
            // dialog to close, which is when the reply has been handled.
            idleUntil(() -> !LoginHelper.loadingDialog.isShowing());
        }
        DownloadManager.Request saved = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertTrue(shadowOf(saved).getUri().toString().endsWith("/v/clip.mp4"));
        // The title of the saved request starts with the owner's username from the reply and an
        // underscore.
        assertTrue(shadowOf(saved).getTitle().toString().startsWith("ann_"));
    }

    @Test
    public void loginAndOpenWithoutSessionSaysThePostIsPrivate() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(404));
            LoginHelper.loginAndOpen(activity, server.url("/p/xyz/").toString());
            // With no saved session the Cookie header is sent empty, and the 404 reply ends in the
            // urlisprivate toast.
            assertEquals("", server.takeRequest().getHeader("Cookie"));
            idleUntil(() -> !LoginHelper.loadingDialog.isShowing());
        }
        assertEquals(activity.getString(R.string.urlisprivate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void glideWithLoadsAnImageIntoAView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(activity);
        // Fixed layout params give Glide its target size directly, so the load does not have to
        // wait for the view to be measured.
        view.setLayoutParams(new ViewGroup.LayoutParams(4, 4));
        LoginHelper.glideWith(activity).load(file.getPath()).into(view);
        idleUntil(() -> view.getDrawable() != null);
        assertFalse(view.getDrawable().getIntrinsicWidth() <= 0);
    }
}
