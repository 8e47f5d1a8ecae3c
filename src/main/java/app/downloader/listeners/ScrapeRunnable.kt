/*
 * Reads the href of every anchor on a WebView page and passes the joined string to a link
 * callback. Mode fixes the host and the types of the three Serializable arguments. Modes 0 and 2
 * take photo and video Ref.ObjectRef holders plus a BooleanArray. Modes 1 and 3 take plain video
 * and photo lists plus a Ref.BooleanRef. Modes 0 and 1 use MainActivityNewUi's
 * binding.webViewInsta; the others use the fragment's webViewInsta. The handler is passed on so
 * the callbacks can schedule further work.
 */
package app.downloader.listeners

import android.os.Handler
import java.io.Serializable
import kotlin.jvm.internal.Ref

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment
import app.download.callbacks.InstagramWebViewCallback

class ScrapeRunnable(
    val mode: Int,
    val handler: Handler,
    val first: Serializable,
    val second: Serializable,
    val third: Serializable,
    val target: Any
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // MainActivityNewUi branch
                val activity = target as MainActivityNewUi
                // Generic casts are unchecked, so a holder with the wrong element type fails only
                // when it is read later.
                val photoLinks = first as Ref.ObjectRef<ArrayList<String>>
                val videoLinks = second as Ref.ObjectRef<ArrayList<String>>
                val downloadStartedFlag = third as BooleanArray
                // The script appends each href plus '@_@' and slices off the last three
                // characters. An anchor without an href adds the text null. For hrefs a and b it
                // returns a@_@b; a page with no anchors gives an empty string. The callback
                // receives this value JSON-encoded.
                activity.binding.webViewInsta.evaluateJavascript(
                    "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                    InstagramHtmlLinkCallback(photoLinks, videoLinks, downloadStartedFlag, activity, handler, 0)
                )
            }
            1 -> {
                // MainActivityNewUi branch with plain lists
                val activity = target as MainActivityNewUi
                // The order is reversed from mode 0: first is the video list and second is the
                // photo list.
                val videoLinks = first as ArrayList<String>
                val photoLinks = second as ArrayList<String>
                val downloadStarted = third as Ref.BooleanRef
                val instagramCallback = InstagramLinkCallback(activity, videoLinks, photoLinks, downloadStarted, handler)
                activity.binding.webViewInsta.evaluateJavascript(
                    "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                    instagramCallback
                )
            }
            2 -> {
                // DownloadMainFragment branch
                val fragment = target as DownloadMainFragment
                val photoLinks = first as Ref.ObjectRef<ArrayList<String>>
                val videoLinks = second as Ref.ObjectRef<ArrayList<String>>
                val downloadStartedFlag = third as BooleanArray
                // This uses the same callback class as mode 0, told apart only by its final
                // argument 1.
                fragment.webViewInsta.evaluateJavascript(
                    "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                    InstagramHtmlLinkCallback(photoLinks, videoLinks, downloadStartedFlag, fragment, handler, 1)
                )
            }
            else -> {
                // DownloadMainFragment branch with plain lists
                val fragment = target as DownloadMainFragment
                // Every mode other than 0, 1 and 2 reaches this branch, so an unknown mode still
                // needs a DownloadMainFragment and plain lists.
                val videoLinks = first as ArrayList<String>
                val photoLinks = second as ArrayList<String>
                val downloadStarted = third as Ref.BooleanRef
                fragment.webViewInsta.evaluateJavascript(
                    "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                    InstagramWebViewCallback(fragment, videoLinks, photoLinks, downloadStarted, handler)
                )
            }
        }
    }
}
