/*
 * Parses the string a page script returns into photo and video links and starts saving them the
 * first time any link appears. The result is split on "@_@", and each piece from an accepted host
 * goes to photoLinks if it contains ".jpg" or to videoLinks if it contains ".mp4". On the first
 * non-empty result, pending handler work is cleared, downloadStarted[0] is set, both lists are
 * replaced by ToastHelper.prepareLinks output and each link is saved through
 * YJMde_2.saveToDownloads. mode 0 treats host as MainActivityNewUi, and other modes use
 * DownloadMainFragment, which also accepts dl.downloadgram.org links.
 */
package app.downloader.listeners

import android.os.Handler
import android.util.Log
import android.webkit.ValueCallback
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref
import app.helper.ToastHelper

// mode 0: host is a MainActivityNewUi, any other mode: host is a DownloadMainFragment
class InstagramHtmlLinkCallback(
    private val photoLinks: Ref.ObjectRef<ArrayList<String>>, private val videoLinks: Ref.ObjectRef<ArrayList<String>>,
    private val downloadStarted: BooleanArray, private val host: Any?, private val handler: Handler,
    private val mode: Int
) :
    ValueCallback<String?> {
    override fun onReceiveValue(result: String?) {
        when (mode) {
            0 -> {
                val ctx = host as MainActivityNewUi
                // Casting a null result to String throws, so this assumes the script always
                // returns a value.
                val joinedLinks = result as String
                Log.e("workkkk0", "binding.progressBar reciveing data2 $joinedLinks")
                // the page result holds the links separated by "@_@"
                for (value in joinedLinks.trim('"').split("@_@")) {
                    // A piece must contain "scontent" or "cdninstagram". A piece with both ".jpg"
                    // and ".mp4" goes to photos only, and one with neither is dropped. Links are
                    // appended without clearing, so repeated calls keep adding to the same lists.
                    if (value.contains("scontent", false) || value.contains(
                            "cdninstagram",
                            false
                        )
                    ) {
                        if (value.contains(".jpg", false)) {
                            Log.d("HTMLimg", value)
                            photoLinks.element.add(value)
                        } else if (value.contains(".mp4", false)) {
                            Log.d("HTML vid", value)
                            videoLinks.element.add(value)
                        }
                    }
                }
                // Saving happens at most once per shared flag; after downloadStarted[0] is true,
                // later results still add to the lists but save nothing.
                if (!downloadStarted[0]) {
                    if (videoLinks.element.size > 0 || photoLinks.element.size > 0) {
                        ctx.dismissMyDialog()
                        // Passing null removes every pending callback and message on this handler.
                        handler.removeCallbacksAndMessages(null)
                        downloadStarted[0] = true
                        if (videoLinks.element != null || photoLinks.element != null || videoLinks.element.isNotEmpty() || photoLinks.element.isNotEmpty()) {
                            // The prepared lists replace element on the shared Ref holders, so
                            // every other holder of the same Ref sees them too.
                            videoLinks.element = ToastHelper.prepareLinks(videoLinks.element)
                            photoLinks.element = ToastHelper.prepareLinks(photoLinks.element)
                            for (v in videoLinks.element) {
                                // Each file name is username + "_instagram_" + current millis +
                                // "_" + name part, for example user_instagram_1700000000000_abc
                                // with ".mp4". The time is read per link, and photos are saved
                                // with ".png" even though they were matched by ".jpg".
                                com.bumptech.glide.YJMde_2.saveToDownloads(
                                    ctx, v, ctx.myInstaUsername + "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.getVideoNamePart(v), ".mp4"
                                )
                            }
                            for (p in photoLinks.element) {
                                com.bumptech.glide.YJMde_2.saveToDownloads(
                                    ctx, p, ctx.myInstaUsername + "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.getImageNamePart(p), ".png"
                                )
                            }
                        }

                    }

                }

            }
            else -> {
                val fragment = host as DownloadMainFragment
                val joinedLinks = result as String
                Log.e("workkkk0", "binding!!.progressBar reciveing data2 $joinedLinks")
                // the page result holds the links separated by "@_@"
                for (value in joinedLinks.trim('"').split("@_@")) {
                    if (value.contains(
                            "https://dl.downloadgram.org",
                            false
                        ) || value.contains("scontent", false) || value.contains(
                            "cdninstagram", false
                        )
                    ) {
                        if (value.contains(".jpg", false)) {
                            Log.d("HTMLimg", value)
                            photoLinks.element.add(value)
                        } else if (value.contains(
                                ".mp4",
                                false
                            ) || value.startsWith(
                                "https://dl.downloadgram.org",
                                false
                            )
                        ) {
                            Log.d("HTML vid", value)
                            videoLinks.element.add(value)
                        }
                    }
                }
                if (!downloadStarted[0]) {
                    if (videoLinks.element.size > 0 || photoLinks.element.size > 0) {
                        // The fragment branch dismisses its dialog without the error toast before
                        // saving.
                        fragment.dismissMyDialogFrag()
                        handler.removeCallbacksAndMessages(null)
                        downloadStarted[0] = true
                        if (videoLinks.element != null || photoLinks.element != null || videoLinks.element.isNotEmpty() || photoLinks.element.isNotEmpty()) {
                            videoLinks.element = ToastHelper.prepareLinks(videoLinks.element)
                            photoLinks.element = ToastHelper.prepareLinks(photoLinks.element)
                            for (v in videoLinks.element) {
                                // The `!!` on myselectedActivity throws if the fragment has no
                                // activity set, which aborts the remaining saves.
                                com.bumptech.glide.YJMde_2.saveToDownloads(fragment.myselectedActivity!!, v, fragment.myInstaUsername + "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.getVideoNamePart(v), ".mp4")
                            }
                            for (p in photoLinks.element) {
                                com.bumptech.glide.YJMde_2.saveToDownloads(
                                    fragment.myselectedActivity!!, p, fragment.myInstaUsername + "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.getImageNamePart(p), ".png"
                                )
                            }
                        }

                    }

                }

            }
        }

    }
}
