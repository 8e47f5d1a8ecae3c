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

/**
 * Mode 0 dismisses the progress dialog and offers an Instagram login for a private URL. Any other
 * mode shows a failure toast with the exception's message. exception must be non-null in both
 * modes.
 */
public final class LoginPromptRunnable implements Runnable {

  public final int mode;
  public final DownloadMainFragment fragment;
  public final Exception exception;

  public LoginPromptRunnable(DownloadMainFragment downloadMainFragment, Exception exc, int i) {
    mode = i;
    fragment = downloadMainFragment;
    exception = exc;
  }

    @Override
    public final void run() {
        Exception exc = exception;
        DownloadMainFragment downloadMainFragment = fragment;
        switch (mode) {
            case 0:
                downloadMainFragment.dismissMyDialogFrag();
                Activity activity = downloadMainFragment.myselectedActivity;
                // Nothing more is shown once the activity is finishing, since adding a dialog
                // window to it can fail.
                if (!activity.isFinishing()) {
                    exc.printStackTrace();

                    activity.runOnUiThread(new DownloadActionRunner(downloadMainFragment, 18));

                    String failureLog = LogUtil.concat("response1122334455 exe 1:   ", exc.getLocalizedMessage());
                    System.out.println(failureLog);
                    try {
                        downloadMainFragment.dismissMyDialogFrag();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    FragmentActivity fragmentActivity = downloadMainFragment.myselectedActivity;
                    final AlertBuilder builder = new AlertBuilder(fragmentActivity);
                    MessageDialog dialog = builder.create();
                    dialog.setTitle(downloadMainFragment.getString(R.string.logininsta));
                    dialog.setMessage(downloadMainFragment.getString(R.string.urlisprivate));
                    // Login goes on the positive button, cancel on the negative.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, downloadMainFragment.getString(R.string.logininsta), new LoginPromptListener(downloadMainFragment, 5));

                    CancelClickListener cancelListener = new CancelClickListener(14);
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, downloadMainFragment.getString(R.string.cancel), cancelListener);
                    dialog.show();
                    return;
                }
                return;
            default:
                ToastHelper.showToast(downloadMainFragment.myselectedActivity, "Failed , Login and try again " + exc.getMessage());
                return;
        }
    }

}
