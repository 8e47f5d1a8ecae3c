/*
 * Drives a WebView's progress and console callbacks by the integer i, which also decides how i2 is
 * cast. Mode 1 toggles a login screen's spinner and content with page progress. Modes 2 and 3 pull
 * URLs out of console messages and save them as .mp4 downloads titled by i2. Mode 0 watches
 * console errors on the shared ListRefreshTask WebView and either reports missing sources or
 * retries loading. Both LoginWithFB constructors select mode 1.
 */
package webview;

import app.media.DataHolder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import callback.ResultCallback;

import com.bumptech.glide.YJMde_2;
import com.prinevia.videodownloader2022.facebookstorysaver.fbutils.LoginWithFB;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;

import app.helper.ToastHelper;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

import task.ListRefreshTask;

@SuppressWarnings({"unchecked"})
public final class VideoChromeClient extends WebChromeClient {

    private static final String TAG = "chromium-A-WebView";
    // selects the behaviour of the console and progress callbacks
    public int i;
    public Object inst =null;
    // retry target, video title or login screen, depending on i
    public Object i2=null;

    // i2 must match what the chosen mode casts it to: LoginWithFB for 1, a String title for 2 and
    // 3, and YhZ_2 for 0; a mismatch throws in modes 0 and 1 but becomes a download error in 2 and
    // 3.
    public VideoChromeClient(int i, Object inst, Object i2){
        this.i = i;
        this.inst = inst;
        this.i2 = i2;
    }

    // the int argument is not used
    public VideoChromeClient(LoginWithFB loginWithFB, int variant) {
        this.i = 1;
        this.i2 = loginWithFB;
    }

    public VideoChromeClient(LoginWithFB loginWithFB) {
        this(loginWithFB, 0);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);

        switch (i) {
            case 1:
                // Any progress below 100 counts as loading, so the content view appears only once
                // loading reaches 100.
                if (progress < 100) {
                    LoginWithFB loginWithFB1 = (LoginWithFB) i2 ;
                    loginWithFB1.progressBar.setVisibility(View.VISIBLE);
                    ((LoginWithFB) i2).contentView.setVisibility(View.GONE);
                } else {

                    ((LoginWithFB) i2).progressBar.setVisibility(View.GONE);
                    ((LoginWithFB) i2).contentView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

    }
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (i) {
            case 2: {
                try {
                    Log.d(TAG, consoleMessage.message());
                    String uri = consoleMessage.message();
                    uri = StringEscapeUtils.unescapeHtml4(uri);
                    ArrayList<String> urls = ToastHelper.extractUrls(uri);
                    // Only the first URL found is saved; an empty list makes get(0) throw, which
                    // the catch reports as a download error.
                    YJMde_2.saveToDownloads(DownloadVideosMain.context, urls.get(0), (String) i2, ".mp4");
                } catch (Exception ex) {
                    DownloadVideosMain.onDownloadError();
                    ex.printStackTrace();
                }
                // Returning true marks the message handled, so super is skipped for modes 2 and 3.
                return true;
            }
            case 3: {
                try {
                    Log.d(TAG, consoleMessage.message());
                    String uri = consoleMessage.message();
                    uri = StringEscapeUtils.unescapeHtml4(uri);
                    ArrayList<String> urls = ToastHelper.extractUrls(uri);
                    // Every URL whose extension maps to a video/ MIME type is saved under the same
                    // title, while unknown extensions give a null type and are skipped; one
                    // exception ends the loop.
                    for (int x = 0; x < urls.size(); x++) {
                        String extension = MimeTypeMap.getFileExtensionFromUrl(urls.get(x));
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        if (mimeType != null && mimeType.startsWith("video/")) {
                            YJMde_2.saveToDownloads(DownloadVideosMain.context, urls.get(x), (String) i2, ".mp4");
                        }
                    }
                } catch (Exception ex) {
                    DownloadVideosMain.onDownloadError();
                    ex.printStackTrace();
                }

                return true;
            }

            case 0: {
                System.out.println(consoleMessage.message());
                // The sources check runs before the generic error check because such a message
                // usually also contains error; matching is case-insensitive through toLowerCase.
                if (consoleMessage.message().toLowerCase().contains("sources is not defined")) {
                    ListRefreshTask.webView.loadUrl("about:blank");
                    ((com.bumptech.glide.YhZ_2) i2).onSources(null);
                } else if (consoleMessage.message().toLowerCase().contains("error")) {
                    ListRefreshTask.webView.loadUrl("about:blank");
                    System.out.println("Retry");
                    // The retry reuses the stored DataHolder: first is the Context, third a String
                    // and second the result callback.
                    DataHolder data = (DataHolder) ((com.bumptech.glide.YhZ_2) i2).target;
                    com.bumptech.glide.SourcesLoader.load((Context) data.first, (String) data.third, (ResultCallback) data.second);
                }
                break;
            }
        }

        // Mode 0 and unknown modes end here and return the default handling's result.
        return super.onConsoleMessage(consoleMessage);
    }
}
