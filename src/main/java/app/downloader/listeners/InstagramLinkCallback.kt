/*
 * Handles the string that a WebView JavaScript evaluation returns, in one of two modes chosen by
 * which constructor was used. In mode 0 the value is only logged, and a ScrapeRunnable is posted
 * on the handler to check again later. In mode 1 the value is split into links and sorted into the
 * video and photo lists. The first time any link is known, every collected link is saved to
 * downloads. The caller supplies the lists, the handler and the started flag, so they are shared
 * with any other callback or runnable holding the same objects.
 */
package app.downloader.listeners

import android.os.Handler
import android.util.Log
import android.webkit.ValueCallback
import com.prinevia.videodownloader2022.activities.IgnoredResultCallback
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import app.helper.ToastHelper
import kotlin.jvm.internal.Ref

class InstagramLinkCallback : ValueCallback<String?> {

    /**
     * Set only by the constructors, 0 by the first and 1 by the second; onReceiveValue branches on
     * it.
     */
    val mode: Int

    val handler: Handler
    val activity: MainActivityNewUi
    val videoLinks: java.util.ArrayList<String>
    val photoLinks: java.util.ArrayList<String>
    /**
     * A mutable box held by reference, so setting element here is seen by every other holder and
     * blocks a second round of saves.
     */
    val downloadStarted: Ref.BooleanRef

    /**
     * Only the parameter order tells this constructor apart from the other one; this one selects
     * mode 0.
     */
    constructor(
        handler: Handler,
        activity: MainActivityNewUi,
        videoLinks: java.util.ArrayList<String>,
        photoLinks: java.util.ArrayList<String>,
        downloadStarted: Ref.BooleanRef
    ){
            this.handler=handler
            this.activity=activity
           this. videoLinks = videoLinks
            this.photoLinks = photoLinks
            this.downloadStarted = downloadStarted
        mode=0
    }

    /**
     * Same parameters with the handler last; this selects mode 1, the parsing and saving branch.
     */
    constructor(
        activity: MainActivityNewUi,
        videoLinks: java.util.ArrayList<String>,
        photoLinks: java.util.ArrayList<String>,
        downloadStarted: Ref.BooleanRef,
        handler: Handler
    ){
        this.activity=activity
        this. videoLinks = videoLinks
        this.photoLinks = photoLinks
        this.downloadStarted = downloadStarted
        this.handler=handler

        mode=1
    }

    override fun onReceiveValue(value: String?) {

        when (mode){
            0->{

                Log.e("workkkk0", "binding.progressBar reciveing data $value")

                try {

                    // Runs ScrapeRunnable after 2000 ms, passing kind 1 and the same lists and
                    // flag, so that check sees links added later.
                    handler.postDelayed(
                        ScrapeRunnable(
                            1,
                            handler,
                            videoLinks,
                            photoLinks,
                            downloadStarted,
                            activity
                        ), 2000
                    )
                } catch (e: java.lang.Exception) {
                    // If scheduling throws, the dialog is closed and MainActivityActionRunnable 29 runs on the
                    // UI thread so the user is not left waiting.
                    activity.dismissMyDialog()
                    System.err.println("workkkkkkkkk 5.1")
                    e.printStackTrace()
                    activity.runOnUiThread(MainActivityActionRunnable(activity, 29))
                }

            }
            else ->{
                Log.e(
                    "workkkk0",
                    "binding.progressBar reciveing data $value"
                )
                // Value must be non-null here, since the cast throws on null. The trim below
                // strips the surrounding double quotes before splitting, so a value of "a@_@b" in
                // quotes yields a and b.
                var joinedLinks: String = value as String

                // Clicks the element with id closeModalBtn in the Instagram WebView, and the
                // script's result goes to IgnoredResultCallback(1).
                val closeModalScript =
                    "javascript:(function() { var bbb = document.getElementById('closeModalBtn');bbb.click();})();"
                activity.binding.webViewInsta.evaluateJavascript(
                    closeModalScript,
                    IgnoredResultCallback(1)
                )

                // the page returns all found links joined by "@_@"
                for (link in joinedLinks.trim('"').split("@_@")) {
                    if (link.contains("/?token=") && !link.contains("/instagram-story-download") && !link.contains(
                            "/instagram-reels-video-download"
                        )
                        && !link.contains("/instagram-photo-download") && !link.contains("/instagram-story-viewer")
                    ) {
                        Log.d("HTML vid", link)
                        videoLinks.add(link)

                    }

                    // A photo link must contain "instagram" and lack "/?token=", so no link lands
                    // in both lists, and links that pass neither test are skipped.
                    if ((link.contains("instagram") && !link.contains("/?token=") && !link.contains(
                            "/instagram-story-download"
                        )
                        && !link.contains("/instagram-reels-video-download") && !link.contains(
                            "/instagram-photo-download"
                        ) && !link.contains("/instagram-story-viewer")
                    )
                    ) {
                        Log.d("HTMLimg", link)
                        photoLinks.add(link)
                    }

                }

                // The flag lets this block run once, even if this or another callback fires again
                // with links already collected.
                if (!downloadStarted.element && (videoLinks.size > 0 || photoLinks.size > 0)) {
                    activity.dismissMyDialog()
                    // Clearing every pending post on the shared handler cancels queued
                    // ScrapeRunnable checks, since saving starts now.
                    handler.removeCallbacksAndMessages(null)
                    downloadStarted.element = true
                    // Each name joins the username, "_instagram_", the current time in
                    // milliseconds and a suffix built from the link, giving
                    // user_instagram_<millis>_<suffix> with .mp4.
                    for (video in videoLinks) {
                        com.bumptech.glide.YJMde_2.saveToDownloads(
                            activity, video,
                            activity.myInstaUsername
                                    + "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.videoNameSuffix(
                                video
                            ), ".mp4"
                        )
                    }

                    // Photos are saved the same way with .png; both loops walk the lists' full
                    // contents, including links added by earlier calls.
                    for (photo in photoLinks) {
                        com.bumptech.glide.YJMde_2.saveToDownloads(
                            activity, photo,
                            activity.myInstaUsername
                                    + "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.photoNameSuffix(
                                photo
                            ), ".png"
                        )
                    }

                }
            }

        }

    }
}
