/*
 * Receives JavaScript results from the fragment's Instagram WebView. Depending on the mode, it
 * either schedules a delayed ScrapeRunnable or splits the returned page text into video and photo
 * links and starts their downloads. The two public constructors differ only in argument order, and
 * that order selects mode 0 or mode 1. Instances share the caller's link lists, Handler and
 * downloadStarted flag. Mode 1 sets the flag when it starts downloads, so later results against
 * the same flag start nothing.
 */
package app.download.callbacks

import android.os.Handler
import android.util.Log
import android.webkit.ValueCallback
import app.helper.ToastHelper
import app.downloader.listeners.ScrapeRunnable
import com.bumptech.glide.YJMde_2
import com.prinevia.videodownloader2022.activities.IgnoredResultCallback
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref

/**
 * [ValueCallback] for the Instagram WebView flow. Mode 0 schedules a delayed
 * check; mode 1 parses the links out of the page HTML and starts the downloads.
 */
class InstagramWebViewCallback private constructor(
    val mode: Int,
    val handler: Handler,
    val fragment: DownloadMainFragment,
    val videoLinks: ArrayList<String>,
    val photoLinks: ArrayList<String>,
    val downloadStarted: Ref.BooleanRef
) : ValueCallback<String> {

    // Mode 0: (handler, fragment, videoLinks, photoLinks, downloadStarted)
    constructor(
        handler: Handler,
        fragment: DownloadMainFragment,
        videoLinks: ArrayList<String>,
        photoLinks: ArrayList<String>,
        downloadStarted: Ref.BooleanRef
    ) : this(0, handler, fragment, videoLinks, photoLinks, downloadStarted)

    // Mode 1: (fragment, videoLinks, photoLinks, downloadStarted, handler)
    constructor(
        fragment: DownloadMainFragment,
        videoLinks: ArrayList<String>,
        photoLinks: ArrayList<String>,
        downloadStarted: Ref.BooleanRef,
        handler: Handler
    ) : this(1, handler, fragment, videoLinks, photoLinks, downloadStarted)
    override fun onReceiveValue(value: String?) {
        when (mode) {
            0 -> {
                Log.e("workkkk0", "binding!!.progressBar reciveing data $value")
                // Mode 0 ignores the received value and posts ScrapeRunnable with code 3 and the
                // shared state after 2000 ms. If that throws,
                // fragment.dismissMyDialogErrorToastFrag runs instead.
                try {
                    val runnable: Runnable = ScrapeRunnable(3, handler, videoLinks, photoLinks, downloadStarted, fragment)
                    handler.postDelayed(runnable, 2000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.dismissMyDialogErrorToastFrag()
                }
            }
            else -> {
                Log.e("workkkk0", "binding!!.progressBar reciveing data $value")
                // Clicks the page element with id closeModalBtn, and the script result goes to
                // IgnoredResultCallback(3).
                fragment.webViewInsta.evaluateJavascript(
                    "javascript:(function() { var bbb = document.getElementById('closeModalBtn');bbb.click();})();",
                    IgnoredResultCallback(3)
                )
                // The value must be non-null. Surrounding double quotes are trimmed before
                // splitting on @_@, so "\"a@_@b\"" becomes the two pieces a and b.
                val htmlPageArr = value!!.trim('"').split("@_@")
                for (splittedStrVal in htmlPageArr) {
                    // A piece is a video link when it contains /?token= and none of the four
                    // excluded page paths.
                    if (splittedStrVal.contains("/?token=") &&
                        !splittedStrVal.contains("/instagram-story-download") &&
                        !splittedStrVal.contains("/instagram-reels-video-download") &&
                        !splittedStrVal.contains("/instagram-photo-download") &&
                        !splittedStrVal.contains("/instagram-story-viewer")
                    ) {
                        Log.d("HTML vid", splittedStrVal)
                        videoLinks.add(splittedStrVal)
                    }
                    // A piece is a photo link when it contains instagram but not /?token=, so no
                    // piece lands in both lists. Pieces matching neither rule are dropped, and
                    // repeated pieces are added again.
                    if (splittedStrVal.contains("instagram") &&
                        !splittedStrVal.contains("/?token=") &&
                        !splittedStrVal.contains("/instagram-story-download") &&
                        !splittedStrVal.contains("/instagram-reels-video-download") &&
                        !splittedStrVal.contains("/instagram-photo-download") &&
                        !splittedStrVal.contains("/instagram-story-viewer")
                    ) {
                        Log.d("HTMLimg", splittedStrVal)
                        photoLinks.add(splittedStrVal)
                    }
                }

                // Downloads start once per shared flag and only if a list has entries. The lists
                // are never cleared here, so they include links added earlier.
                if (!downloadStarted.element && (videoLinks.isNotEmpty() || photoLinks.isNotEmpty())) {
                    fragment.dismissMyDialogFrag()
                    // Clears every pending message on this handler, such as retries posted by mode
                    // 0.
                    handler.removeCallbacksAndMessages(null)
                    downloadStarted.element = true
                    for (videoUrl in videoLinks) {
                        // Each name is username_instagram_<millis>_<suffix>; myselectedActivity
                        // must be non-null.
                        YJMde_2.saveToDownloads(
                            fragment.myselectedActivity!!,
                            videoUrl,
                            fragment.myInstaUsername + "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.videoFileSuffix(videoUrl),
                            ".mp4"
                        )
                    }
                    // Photos use photoFileSuffix and the .png extension.
                    for (photoUrl in photoLinks) {
                        YJMde_2.saveToDownloads(
                            fragment.myselectedActivity!!,
                            photoUrl,
                            fragment.myInstaUsername + "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.photoFileSuffix(photoUrl),
                            ".png"
                        )
                    }
                }
            }
        }
    }
}
