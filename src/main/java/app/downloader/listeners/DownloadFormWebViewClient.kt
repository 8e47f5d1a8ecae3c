/*
 * Drives a form page in a WebView: after each page load, unless a download has already started, a
 * script fills the page's 'url' element with targetUrl and clicks 'submit', and the script's
 * result goes to LinkScrapeCallback. The link lists and flags passed to that callback are the ones
 * given here. Because they are shared by reference, a download the callback starts is seen on the
 * next page load. mode 0 treats host as MainActivityNewUi and any other value as
 * DownloadMainFragment, and most overrides just defer to WebViewClient. URLs containing "google"
 * or "facebook" get an empty response.
 */
package app.downloader.listeners

import android.os.Handler
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref

// mode 0: host is a MainActivityNewUi, any other mode: host is a DownloadMainFragment
class DownloadFormWebViewClient constructor(
    private val targetUrl: String,
    private val downloadStarted: BooleanArray,
    private val host: Any?,
    private val handler: Handler,
    private val photoLinks: Ref.ObjectRef<ArrayList<String>>,
    private val videoLinks: Ref.ObjectRef<ArrayList<String>>,
    private val stateFlag: BooleanArray,
    private val mode: Int
) :
    WebViewClient() {

    /**
     * DEFAULT_MODE is 0, the value that selects the MainActivityNewUi branch in every when below.
     */
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onLoadResource(view: WebView, url: String) {
        when (mode) {
            0 -> {
                super.onLoadResource(view, url)
            }
            else -> {
                super.onLoadResource(view, url)
            }
        }
    }

    /**
     * This is the older error overload that takes an errorCode. The host cast throws
     * ClassCastException if mode and the real host type disagree, and the same holds for every
     * cast in this class.
     */
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        when (mode) {
            0 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)

                val activity = host as MainActivityNewUi
                activity.dismissMyDialog()
                System.err.println("workkkkkkkkk 5.1")
                // Action code 25 is posted for load errors, while 24 is posted below when script
                // injection fails, so the activity can tell the two apart.
                activity.runOnUiThread(MainActivityActionRunnable(activity, 25))

            }
            else -> {
                super.onReceivedError(view, errorCode, description, failingUrl)

                val fragment = host as DownloadMainFragment
                fragment.dismissMyDialogErrorToastFrag()

            }
        }
    }

    /**
     * This returns false in both modes without calling super, so WebView loads every request-based
     * navigation itself and this path never reaches the String overload further down.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        return when (mode) {
            0 -> {

                false
            }
            else -> {

                false
            }
        }
    }

    /**
     * After each page load, the script fills the element with id 'url' with targetUrl and clicks
     * the element with id 'submit'.
     */
    override fun onPageFinished(view: WebView, url: String) {

        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
                Log.e("workkkk url", "binding.progressBar reciveing data0 $url")

                // Backslashes are escaped before quotes so that a quote's added backslash is not
                // doubled. For example, it's becomes it\'s and cannot close the JavaScript string
                // literal, but swapping the two replace calls would give it\\'s.
                try {
                    // fills the 'url' field with the link and presses 'submit'
                    val code =
                        ("javascript:(function() { " + "var ell = document.getElementById('url');" + "ell.value ='" + targetUrl.replace("\\", "\\\\").replace("'", "\\'") + "';" + "" + "var bbb = document.getElementById('submit');" + "bbb.click();" + "" + "})();")

                    // Injection happens only while downloadStarted[0] is false. The same array
                    // goes to the callback, so a true written there stops injection on later page
                    // finishes.
                    if (!downloadStarted[0]) {
                        val activity = host as MainActivityNewUi
                        // evaluateJavascript runs the script in the page and delivers its result
                        // to the callback asynchronously. The callback's last argument is 0 here
                        // and 1 in the fragment branch, following this class's mode split.
                        activity.binding.webViewInsta.evaluateJavascript(
                            code, LinkScrapeCallback(
                                downloadStarted,
                                handler,
                                activity,
                                photoLinks,
                                videoLinks,
                                stateFlag,
                                0
                            )
                        )
                    }
                } catch (ee: java.lang.Exception) {
                    // This only handles Kotlin-side failures; a missing 'url' or 'submit' element
                    // raises an error inside the page, not here.
                    val activity = host as MainActivityNewUi
                    activity.dismissMyDialog()
                    System.err.println("workkkkkkkkk 5.1")
                    ee.printStackTrace()
                    activity.runOnUiThread(MainActivityActionRunnable(activity, 24))

                }
            }
            else -> {
                super.onPageFinished(view, url)
                Log.e("workkkk url", "binding!!.progressBar reciveing data0 $url")

                try {
                    // fills the 'url' field with the link and presses 'submit'
                    val code =
                        ("javascript:(function() { " + "var ell = document.getElementById('url');" + "ell.value ='" + targetUrl.replace("\\", "\\\\").replace("'", "\\'") + "';" + "" + "var bbb = document.getElementById('submit');" + "bbb.click();" + "" + "})();")

                    if (!downloadStarted[0]) {
                        val fragment = host as DownloadMainFragment
                        fragment.webViewInsta.evaluateJavascript(
                            code, LinkScrapeCallback(
                                downloadStarted,
                                handler,
                                fragment,
                                photoLinks,
                                videoLinks,
                                stateFlag,
                                1
                            )
                        )
                    }
                } catch (ee: java.lang.Exception) {
                    ee.printStackTrace()
                    val fragment = host as DownloadMainFragment
                    // The fragment branch uses the error-toast variant of its dismiss method and
                    // posts no action code.
                    fragment.dismissMyDialogErrorToastFrag()
                }
            }
        }

    }

    /**
     * The default implementation forwards the request's URL to the String overload below, so the
     * google/facebook filter also applies on this path.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
        return when (mode) {
            0 -> {
                super.shouldInterceptRequest(view, request)
            }
            else -> {
                super.shouldInterceptRequest(view, request)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when (mode) {
            0 -> {
                super.shouldOverrideUrlLoading(view, url)
            }
            else -> {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        when (mode) {
            0 -> {
                // requests to google and facebook get an empty response
                return if (url.contains("google") || url.contains("facebook")) {
                    WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream("".toByteArray()))
                } else super.shouldInterceptRequest(view, url)
            }
            else -> {
                return if (url.contains("google") || url.contains("facebook")) {
                    WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream("".toByteArray()))
                } else super.shouldInterceptRequest(view, url)
            }
        }

    }

}
