/*
 * Implements Runnable as a small dispatcher: the int given to the constructor picks one branch of
 * run(), and the Object given with it is cast to whatever that branch needs, so a mismatched pair
 * fails with a ClassCastException only when run() executes. The branches blank a shared WebView
 * and pass a null result onward, inject a script into a loader's WebView and re-post themselves,
 * keep a media progress loop going, turn clipboard content into a download request for the main
 * screen, forward a string to a parser, or write the WebView user agent into a caller's array.
 */
package androidx.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import com.prinevia.videodownloader2022.services.FloatingWidgetDownload;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;

import app.helper.LoginHelper;
import app.util4.CommonUtils;
import app.download.HostErrorBridge;
import app.download.callbacks.AudioGalleryFragment;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

/**
 * Runs one of several small tasks, selected by the type code given at construction.
 */
public final class YhXde_2 implements Runnable {

    /**
     * Fixed at construction, so a re-posted instance always takes the same branch again; case 21
     * relies on this to loop.
     */
    public final int kind;
    /**
     * Cast per branch: WebPageLoader for 21, HostErrorBridge for 22, AudioGalleryFragment for 25,
     * FloatingServiceRef for 26, String for 27, String[] for default; branches 20, 23 and 24
     * ignore it.
     */
    public final Object target;

    @Override
    public final void run() {
        // Any code other than 20 to 27 falls into default, which expects a String[] argument.
        switch (kind) {
            case 20:
                // Blanking the page first stops whatever the shared WebView was loading; without a
                // WebView only the null download list is submitted.
                final WebView utilWebView = CommonUtils.webView;
                if (utilWebView != null) {
                    utilWebView.loadUrl("about:blank");
                }
                CommonUtils.submitDownloadList(null);
                break;
            case 21:
                final com.bumptech.glide.WebPageLoader webLoader = (com.bumptech.glide.WebPageLoader) target;
                final WebView webView = (WebView) webLoader.webView;
                if (webView != null) {
                    // The decoded script is wrapped in an immediately invoked function and run
                    // through a javascript: URL.
                    final StringBuilder sb = new StringBuilder();
                    sb.append("javascript: ");
                    sb.append("(function() {");
                    String base64SCode;
                    try {
                        // The script is stored Base64-encoded; the decoded bytes become text
                        // through the platform default charset.
                        base64SCode =
                                new String(
                                        Base64.decode(
                                                "aWYgKHdpbmRvdy5sb2NhdGlvbi5ocmVmLmluZGV4T2YoJ2Vycm9yLmh0bWwnKSAhPT0gLTEpIHsKICAgIHhHZXR0ZXIuZXJyb3Iod2luZG93LmxvY2F0aW9uLmhyZWYpOwp9IGVsc2UgewogICAgc2Vjb25kcyA9IDA7CiAgICBkaXNwbGF5KCk7CgogICAgdmFyIHJlZ2V4ID0gL2hyZWY9JyguKiknL2dtLAogICAgICAgIHN0ciA9IGRvY3VtZW50LmJvZHkuaW5uZXJIVE1MLAogICAgICAgIG07CgogICAgaWYgKChtID0gcmVnZXguZXhlYyhzdHIpKSAhPT0gbnVsbCkgewogICAgICAgIGRsKG1bMV0pOwogICAgfQoKICAgIGZ1bmN0aW9uIGRsKHVybCkgewogICAgICAgIHZhciBhbmNob3IgPSBkb2N1bWVudC5jcmVhdGVFbGVtZW50KCdhJyk7CiAgICAgICAgYW5jaG9yLnNldEF0dHJpYnV0ZSgnaHJlZicsIHVybCk7CiAgICAgICAgYW5jaG9yLnNldEF0dHJpYnV0ZSgnZG93bmxvYWQnLCBkb2N1bWVudC50aXRsZSk7CiAgICAgICAgYW5jaG9yLnN0eWxlLmRpc3BsYXkgPSAnbm9uZSc7CiAgICAgICAgZG9jdW1lbnQuYm9keS5hcHBlbmRDaGlsZChhbmNob3IpOwogICAgICAgIGFuY2hvci5jbGljaygpOwogICAgICAgIGRvY3VtZW50LmJvZHkucmVtb3ZlQ2hpbGQoYW5jaG9yKTsKICAgIH0KCn0=".getBytes("UTF-8"),
                                        Base64.DEFAULT));
                    } catch (final UnsupportedEncodingException unsupportedEncodingException) {
                        unsupportedEncodingException.printStackTrace();
                        // UTF-8 is always supported by the platform, but if this path ran,
                        // appending a null String would insert the literal text null into the
                        // script.
                        base64SCode = null;
                    }
                    sb.append(base64SCode);
                    sb.append("})()");
                    webView.loadUrl(sb.toString());
                    // Reposts itself every 100 ms until webLoader.done becomes true. A null
                    // WebView stops the repeats at once.
                    if (!webLoader.done) {
                        ((Handler) webLoader.handler).postDelayed(((Runnable) this), 100L);
                    }
                }
                break;
            case 22:
                ((HostErrorBridge) target).host.stopPage();
                ((HostErrorBridge) target).host.done = true;
                // Marking the host done before delivering ends any case-21 re-posting on that same
                // loader, since that branch checks done each time.
                com.bumptech.glide.WebPageLoader.deliver(((HostErrorBridge) target).host, null);
                break;
            case 23:
                // Same steps as case 20, applied to the LoginHelper WebView and its download entry
                // point.
                final WebView helperWebView = LoginHelper.webView;
                if (helperWebView != null) {
                    helperWebView.loadUrl("about:blank");
                }
                LoginHelper.startDownload(null);
                break;
            case 24:
                // Static counterpart of case 22: stop the shared loader, then deliver a null
                // result.
                com.bumptech.glide.SharedWebPageLoader.stopPage();
                com.bumptech.glide.SharedWebPageLoader.deliver(null);
                break;
            case 25:
                Log.d("Runwa", "run: 1");
                final AudioGalleryFragment playerHolder = (AudioGalleryFragment) target;
                // The seek bar update is queued on the view's thread only while a player exists,
                // but progressRunnable is re-posted after 1000 ms either way.
                if (playerHolder.mediaPlayer != null) {
                    ((SeekBar) playerHolder.binding.seekBar).post(new Ahx_2(this, 17));
                }
                playerHolder.delayHandler.postDelayed(playerHolder.progressRunnable, 1000L);
                break;
            case 26:
                final androidx.appcompat.widget.FloatingServiceRef serviceRef = (androidx.appcompat.widget.FloatingServiceRef) target;
                final FloatingWidgetDownload floatingWidgetDownload =
                        (FloatingWidgetDownload) serviceRef.service;
                final ClipboardManager clipboardManager =
                        (ClipboardManager)
                                floatingWidgetDownload.getSystemService("clipboard");
                floatingWidgetDownload.getContentResolver();
                // An empty clipboard gives a null clip, leaving str as the empty string, which is
                // still passed on and shown.
                final ClipData primaryClip = clipboardManager.getPrimaryClip();
                String str = "";
                if (primaryClip != null) {
                    // Only the first item is read. Text wins; otherwise a content URI is read as
                    // text; otherwise an attached intent is flattened with toUri(1), the
                    // URI_INTENT_SCHEME flag.
                    final ClipData.Item item = primaryClip.getItemAt(0);
                    item.getUri();
                    final CharSequence text = item.getText();
                    CharSequence charSequence = "";
                    if (text != null) {
                        charSequence = text;
                    } else {
                        final Uri uri = item.getUri();
                        if (uri == null) {
                            final Intent intent = item.getIntent();
                            if (intent != null) {
                                charSequence = intent.toUri(1);
                            }
                        } else {
                            // Declared outside the try so the finally block can close it whether
                            // reading succeeds or fails.
                            FileInputStream stream = null;
                            try {
                                stream = floatingWidgetDownload.getContentResolver()
                                        .openTypedAssetFileDescriptor(uri, "text/*", null)
                                        .createInputStream();
                                final Reader inputStreamReader = new InputStreamReader(stream, "UTF-8");
                                final StringBuilder content = new StringBuilder(128);
                                // Reads in 8192-char chunks until read returns -1; for example, a
                                // 20000-char document takes reads of 8192, 8192 and 3616 chars.
                                final char[] buffer = new char[8192];
                                while (true) {
                                    final int read = inputStreamReader.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    content.append(buffer, 0, read);
                                }
                                charSequence = content.toString();
                            } catch (final FileNotFoundException notFound) {
                                // Content that cannot be opened as text falls back to the URI itself.
                                charSequence = uri.toString();
                            } catch (final IOException readError) {
                                Log.w("ClippedData", "Failure loading text", readError);
                                // A read failure puts the exception's text itself into the link
                                // string.
                                charSequence = readError.toString();
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException closeError) {
                                        Log.d("error", "" + closeError.getLocalizedMessage());
                                    }
                                }
                            }
                        }
                    }
                    str = charSequence.toString();
                }
                final MainActivity mainActivity =
                        new MainActivity();
                final Bundle arguments = new Bundle();
                // The myinstaurl key carries the clip text both in the fragment's arguments and,
                // through putExtras, in the launched activity's extras.
                arguments.putString("myinstaurl", str);
                DownloadMainFragment imageFragment =
                        new DownloadMainFragment();
                imageFragment.setArguments(arguments);
                // The launch that follows adds FLAG_ACTIVITY_NEW_TASK because Android requires it
                // when an activity is started from a service context.
                mainActivity.setmydata(str);
                // The fragment above is never shown, so the main screen is opened with the link.
                floatingWidgetDownload.startActivity(new Intent(floatingWidgetDownload, MainActivityNewUi.class).putExtras(arguments).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // Uses the application context of the same service to show the link text for
                // Toast.LENGTH_LONG.
                Toast.makeText(
                                ((FloatingWidgetDownload) serviceRef.service)
                                        .getApplicationContext(),
                                "Starting Downlaod From Coppied text  " + str,
                                Toast.LENGTH_LONG)
                        .show();
                break;
            case 27:
                // Hands the target string to the parser together with the shared static callback
                // context.
                DownloadVideosMain.parseCalldlApisLocalDataData(DownloadVideosMain.callbackContext, (String) target);
                break;
            // Constructing a WebView must happen on the main thread, so this branch expects to run
            // there; the result goes back through element 0 of the caller's array, which needs a
            // length of at least 1.
            default:
                ((String[]) target)[0] =
                        new WebView(DownloadVideosMain.context)
                                .getSettings()
                                .getUserAgentString();
                System.out.println("myresponseis111 " + ((String[]) this.target)[0]);
                break;
        }
    }

    /**
     * The argument order is the target first, then the branch code.
     */
    public YhXde_2(Object obj, int i) {
        kind = i;
        target = obj;
    }
}
