/*
 * Automates a different downloader page: on every page finish, a script types targetUrl into the
 * page's first input and clicks its sixth button. The script's result goes to
 * InstagramLinkCallback for a MainActivityNewUi host (mode 0) or to InstagramWebViewCallback for a
 * DownloadMainFragment host, along with the shared photoLinks, videoLinks and resultHolder. No
 * started flag is checked, so the script runs again after each load. All URL navigations are
 * reloaded in this same WebView, google/facebook requests get empty responses, and load errors or
 * injection failures dismiss the host's dialog.
 */
package app.downloader.listeners

import android.os.Handler
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.download.callbacks.InstagramWebViewCallback
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment
import java.io.ByteArrayInputStream

// mode 0: host is a MainActivityNewUi, any other mode: host is a DownloadMainFragment
class InstagramPageWebViewClient constructor(
    private val targetUrl: String,
    private val host: Any?,
    private val handler: Handler,
    private val photoLinks: ArrayList<String>,
    private val videoLinks: ArrayList<String>,
    private val resultHolder: kotlin.jvm.internal.Ref.BooleanRef,
    private val mode: Int
) :
    WebViewClient() {

    /**
     * DEFAULT_MODE is 0, the value that selects the MainActivityNewUi branch below.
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

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        when (mode) {
            0 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)

                val activity = host as MainActivityNewUi
                activity.dismissMyDialog()
                // Action code 28 marks a load error here, while 27 marks a script-injection
                // failure.
                activity.runOnUiThread(MainActivityActionRunnable(activity, 28))
            }
            else -> {
                super.onReceivedError(view, errorCode, description, failingUrl)

                val fragment = host as DownloadMainFragment
                fragment.dismissMyDialogErrorToastFrag()

            }
        }
    }


    /**
     * After each page load, a script types targetUrl into the page's first input and clicks its
     * sixth button, and the links it returns go to the callback.
     */
    override fun onPageFinished(view: WebView, url: String?) {

        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
                Log.e("workkkk url", "binding.progressBar reciveing data $url")

                // Index 5 means the sixth button. If the page has fewer buttons or no input, the
                // error happens inside the page and is not caught here; this catch covers only
                // Kotlin-side failures such as the host cast.
                try {
                    // fills the first input with the link and presses the sixth button of the page
                    val code = ("javascript:(function() { " +
                            "var ell = document.getElementsByTagName('input');" +
                            "ell[0].value ='" + targetUrl.replace("\\", "\\\\").replace("'", "\\'") + "';" + "" +
                            "var bbb = document.getElementsByTagName('button');" +
                            "bbb[5].click();" + "" +
                            "})();")

                    val activity = host as MainActivityNewUi

                    // The plain ArrayLists and resultHolder are passed by reference, so anything
                    // the callback adds or sets is visible to whoever created this client.
                    activity.binding.webViewInsta.evaluateJavascript(
                        code,
                        InstagramLinkCallback(handler, activity, photoLinks, videoLinks, resultHolder)
                    )
                } catch (ee: java.lang.Exception) {
                    val activity = host as MainActivityNewUi
                    activity.dismissMyDialog()
                    System.err.println("workkkkkkkkk 5.1")
                    ee.printStackTrace()
                    activity.runOnUiThread(MainActivityActionRunnable(activity, 27))
                }
            }
            else -> {
                super.onPageFinished(view, url)
                Log.e("workkkk url", "binding!!.progressBar reciveing data $url")

                try {
                    // fills the first input with the link and presses the sixth button of the page
                    val code = ("javascript:(function() { " +
                            "var ell = document.getElementsByTagName('input');" +
                            "ell[0].value ='" + targetUrl.replace("\\", "\\\\").replace("'", "\\'") + "';" + "" +
                            "var bbb = document.getElementsByTagName('button');" +
                            "bbb[5].click();" + "" +
                            "})();")

                    val fragment = host as DownloadMainFragment

                    // The fragment branch uses InstagramWebViewCallback instead, with the same
                    // shared arguments.
                    fragment.webViewInsta.evaluateJavascript(
                        code,
                        InstagramWebViewCallback(handler, fragment, photoLinks, videoLinks, resultHolder)
                    )
                } catch (ee: java.lang.Exception) {
                    ee.printStackTrace()
                    val fragment = host as DownloadMainFragment
                    fragment.dismissMyDialogErrorToastFrag()
                }
            }
        }

    }


    /**
     * The default forwards the request's URL string to the String overload below, so the
     * google/facebook filter still applies.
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

    /**
     * Returning true after loadUrl keeps every link click and redirect inside this WebView. Each
     * such load triggers onPageFinished, and so the script, again.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when (mode) {
            0 -> {
                view.loadUrl(url)
                true
            }
            else -> {
                view.loadUrl(url)
                true
            }
        }
    }

    /**
     * The match is a case-sensitive substring match anywhere in the URL; matching requests get an
     * empty text/plain body.
     */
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

    /**
     * The default implementation calls the String overload above with the request's URL, so these
     * navigations also end up in loadUrl and return true.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        return when (mode) {
            0 -> {
                super.shouldOverrideUrlLoading(view, request)
            }
            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
