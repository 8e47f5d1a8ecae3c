/*
 * Click listener that passes each click, with its dialog, activity and adapter reference, to one
 * of two static handlers in MainActivityNewUi.
 */
package app.downloader.listeners

import android.app.Dialog
import android.view.View
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi

class DialogClickListener3(
    val dialog: Dialog,
    val activity: MainActivityNewUi,
    val adapter: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // Only mode 0 picks onRequestOptionClick; every other value, negative ones included,
            // takes the download handler.
            0 -> MainActivityNewUi.onRequestOptionClick(dialog, activity, adapter, view)
            else -> MainActivityNewUi.onRequestOptionDownloadClick(dialog, activity, adapter, view)
        }
    }

}
