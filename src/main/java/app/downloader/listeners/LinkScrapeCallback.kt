/*
 * Receives a WebView evaluation result, logs it, and marks that it arrived. It then schedules a
 * ScrapeRunnable on the given handler 3000 ms later. Mode selects the host. Mode 0 casts target to
 * MainActivityNewUi and schedules runnable mode 0. Any other mode casts it to DownloadMainFragment
 * and schedules mode 2. The link holders and start flag pass through untouched, so the runnable
 * and its callbacks share them with the caller.
 */
package app.downloader.listeners

import android.os.Handler
import android.webkit.ValueCallback
import kotlin.jvm.internal.Ref

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment

class LinkScrapeCallback(
    val clickedFlag: BooleanArray,
    val handler: Handler,
    val target: Any,
    val photoLinks: Ref.ObjectRef<*>,
    val videoLinks: Ref.ObjectRef<*>,
    val downloadStartedFlag: BooleanArray,
    val mode: Int
) : ValueCallback<String?> {

    override fun onReceiveValue(value: String?) {
        // target must match mode, or the cast throws ClassCastException before the flag is set.
        when (mode) {
            0 -> {
                // MainActivityNewUi branch
                val activity = target as MainActivityNewUi
                // The value is only logged; element 0 of clickedFlag is set even when it is null.
                val result = value as String?
                clickedFlag[0] = true
                com.google.android.gms.measurement.internal.AppHelpers.logError(
                    "binding.progressBar reciveing data1 ", result, "workkkk0"
                )
                try {
                    handler.postDelayed(
                        ScrapeRunnable(0, handler, photoLinks, videoLinks, downloadStartedFlag, activity),
                        3000L
                    )
                } catch (e: Exception) {
                    // If posting fails, this path dismisses the dialog and runs
                    // MainActivityActionRunnable action 26 on the UI thread.
                    activity.dismissMyDialog()
                    System.err.println("workkkkkkkkk 5.1")
                    e.printStackTrace()
                    activity.runOnUiThread(MainActivityActionRunnable(activity, 26))
                }
            }
            else -> {
                // DownloadMainFragment branch
                val fragment = target as DownloadMainFragment
                val result = value as String?
                clickedFlag[0] = true
                com.google.android.gms.measurement.internal.AppHelpers.logError(
                    "binding!!.progressBar reciveing data1 ", result, "workkkk0"
                )
                try {
                    handler.postDelayed(
                        ScrapeRunnable(2, handler, photoLinks, videoLinks, downloadStartedFlag, fragment),
                        3000L
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The fragment path handles a posting failure with one combined
                    // dismiss-and-error call.
                    fragment.dismissMyDialogErrorToastFrag()
                }
            }
        }
    }
}
