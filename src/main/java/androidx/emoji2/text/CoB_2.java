package androidx.emoji2.text;

import android.media.MediaPlayer;
import android.webkit.WebView;
import android.widget.TextView;

import app.download.callbacks.AudioGalleryFragment;
import app.download.callbacks.PreparedPlayerListener;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;
import com.prinevia.videodownloader2022.webservices.VideoLinkService;
import media.AudioItem;
import webview.VideoChromeClient;

/**
 * The app's lambda group of deferred actions; kind 7 starts playing an audio row's file; kinds 9
 * and 10 run a web service's page (x2download's, snapsave's) in a hidden WebView, whose console
 * then gives the video links to save under the name in item.
 */
public final class CoB_2 implements Runnable {
    public final Object target;
    public final Object item;
    public final Object view;
    public final int kind;

    public CoB_2(Object target, Object item, Object view, int kind) {
        this.target = target;
        this.item = item;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 9 and 10, kind 7 included, reaches the player branch.
        switch (kind) {
            case 9:
            case 10: {
                // This needs DownloadVideosMain.activity to be set, and it must run on the UI
                // thread, as WebViews require.
                WebView page = new WebView(DownloadVideosMain.activity);
                ((VideoLinkService) target).webView = page;
                page.getSettings().setJavaScriptEnabled(true);
                // Kind 9 saves the first link the page logs, kind 10 every video link.
                page.setWebChromeClient(new VideoChromeClient(kind == 9 ? 2 : 3, target, item));
                // Kind 9's view is a whole page; kind 10's is bare script and is wrapped in a
                // script tag here.
                String html = kind == 9 ? (String) view : "<script>" + view + "</script>";
                // The base URL gives the loaded page that site's origin, so its scripts run as if
                // served from there.
                page.loadDataWithBaseURL(kind == 9 ? "https://x2download.com/" : "https://snapsave.app/", html, "text/html", "UTF-8", null);
                break;
            }
            default:
                // Plays the file (its path is the item's second half) and turns the button to stop.
                AudioGalleryFragment fragment = (AudioGalleryFragment) target;
                TextView button = (TextView) view;
                try {
                    fragment.mediaPlayer = new MediaPlayer();
                    fragment.mediaPlayer.setDataSource(((AudioItem) item).second);
                    fragment.mediaPlayer.setOnPreparedListener(new PreparedPlayerListener(fragment));
                    // prepareAsync returns at once, and the prepared listener gets the player when
                    // it is ready.
                    fragment.mediaPlayer.prepareAsync();
                    // The button shows stop as soon as preparing starts, before any sound plays.
                    button.setText(fragment.getString(R.string.stop_btn));
                } catch (Exception e) {
                    e.printStackTrace();
                    button.setText(fragment.getString(R.string.play));
                }
        }
    }
}
