/*
 * Routes a click in the download dialog to one of three static handlers on DownloadMainFragment.
 * It passes the dialog, fragment, shared flag reference, link and clicked view through unchanged.
 */
package app.download.callbacks

import android.app.Dialog
import android.view.View
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref

/**
 * Click listener for the download dialog; [action] selects which handler on
 * [DownloadMainFragment] receives the click.
 */
class DownloadDialogClickListener(
    val dialog: Dialog,
    val fragment: DownloadMainFragment,
    val flagRef: Ref.ObjectRef<*>,
    val link: String,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 picks the first handler and 1 the second. Any other value, including negatives,
        // falls through to the third.
        when (action) {
            0 -> DownloadMainFragment.onDialogFirstOptionClick(
                dialog, fragment, flagRef, link, v
            )

            1 -> DownloadMainFragment.onDialogSecondOptionClick(
                dialog, fragment, flagRef, link, v
            )

            else -> DownloadMainFragment.onDialogThirdOptionClick(
                dialog, fragment, flagRef, link, v
            )
        }
    }
}
