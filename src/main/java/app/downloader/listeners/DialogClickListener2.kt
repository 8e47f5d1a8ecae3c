/*
 * Forwards a click in a link dialog to one of two static handlers on MainActivityNewUi, passing
 * the dialog, activity, links holder, text and clicked view unchanged.
 */
package app.downloader.listeners

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi

class DialogClickListener2(
    val dialog: Dialog,
    val ui: MainActivityNewUi,
    val links: Ref.ObjectRef<*>,
    val text: String,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only mode 0 takes the primary handler; every other value, negative ones included, goes
        // to the secondary one.
        when (mode) {
            0 -> {
                MainActivityNewUi.onLinkDialogPrimaryClick(dialog, ui, links, text, view)
            }
            else -> {
                MainActivityNewUi.onLinkDialogSecondaryClick(dialog, ui, links, text, view)
            }
        }
    }
}
