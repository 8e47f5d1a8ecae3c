/*
 * Reports a failed fetch on the main thread, with mode choosing how. Mode 0 closes the progress
 * dialog, posts DownloadActionRunner mode 18 and logs the stored exception. It then asks the user
 * to log in through a two-button dialog whose positive button hands control to LoginPromptListener
 * mode 5. Any other mode shows a toast that appends the exception's message.
 */
package app.download.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.helper.ToastHelper;
import app.text.LogUtil;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.CancelClickListener;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import dialog.AlertBuilder;
import dialog.MessageDialog;

public final class LoginPromptRunnable implements Runnable {

  public final int mode;
  public final DownloadMainFragment fragment;
  /**
   * Must not be null, because both modes read it without a check.
   */
  public final Exception exception;

  public LoginPromptRunnable(DownloadMainFragment fragment, Exception exception, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.exception = exception;
  }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                // Nothing more happens once the activity is finishing, because a dialog needs a
                // live window. The dismiss at the top still runs either way.
                if (!activity.isFinishing()) {
                    exception.printStackTrace();

                    activity.runOnUiThread(new DownloadActionRunner(fragment, 18));

                    String failureLog = LogUtil.concat("response1122334455 exe 1:   ", exception.getLocalizedMessage());
                    System.out.println(failureLog);
                    try {
                        // Guarded so that a throw from dismissing a second time does not stop the
                        // login dialog from appearing.
                        fragment.dismissMyDialogFrag();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    FragmentActivity fragmentActivity = fragment.myselectedActivity;
                    final AlertBuilder builder = new AlertBuilder(fragmentActivity);
                    MessageDialog dialog = builder.create();
                    dialog.setTitle(fragment.getString(R.string.logininsta));
                    dialog.setMessage(fragment.getString(R.string.urlisprivate));
                    // Login goes on the positive button, cancel on the negative.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginPromptListener(fragment, 5));

                    CancelClickListener cancelListener = new CancelClickListener(14);
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), cancelListener);
                    dialog.show();
                    return;
                }
                return;
            default:
                ToastHelper.showToast(fragment.myselectedActivity, "Failed , Login and try again " + exception.getMessage());
                return;
        }
    }

}
