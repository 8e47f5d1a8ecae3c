/*
 * Turns an integer action code into one piece of UI work on a DownloadMainFragment when run() is
 * called. The fragment and code are fixed at construction, and run() branches on the code. Codes
 * 0–11 hand off to static helpers on the fragment class. The higher codes show a toast, update the
 * link-generation progress message, or close the fragment's dialog and open a login prompt whose
 * buttons carry their own codes. Nothing is kept between calls, so the same instance can be run
 * more than once.
 */
package app.download.callbacks;

import android.content.DialogInterface;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import dialog.AlertBuilder;
import dialog.MessageDialog;
import app.helper.ToastHelper;

/**
 * Runs one of the DownloadMainFragment UI actions, chosen by actionId.
 */
public final class DownloadActionRunner implements Runnable {

    /**
     * Chooses the branch in run(). Codes 0 to 26 have their own cases. Any other value, including
     * a negative one, falls through to the default toast.
     */
    public final int actionId;
    /**
     * Supplies the activity, strings, and dialogs used by every case. It is never null-checked, so
     * a null fragment fails with a NullPointerException inside run() rather than here.
     */
    public final DownloadMainFragment fragment;

    /**
     * Stores both arguments as given, with no range check. An unknown actionId is only noticed
     * when run() reaches the default branch.
     */
    public DownloadActionRunner(DownloadMainFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Codes are grouped as follows. 0–11 delegate to the fragment class. 12, 16–18 and any
        // unmatched code show the same resource toast. 13–15 change the progress text. 20 shows a
        // literal toast. 19 and 21–26 open the login prompt.
        switch (actionId) {
            // Each delegated helper is static and receives the fragment explicitly. This runner
            // adds nothing around the call.
            case 0: DownloadMainFragment.runPostedActionZero(fragment); break;
            case 1: DownloadMainFragment.runPostedActionOne(fragment); break;
            case 2: DownloadMainFragment.runPostedActionTwo(fragment); break;
            case 3: DownloadMainFragment.runPostedActionThree(fragment); break;
            case 4: DownloadMainFragment.runPostedActionFour(fragment); break;
            case 5: DownloadMainFragment.runPostedActionFive(fragment); break;
            case 6: DownloadMainFragment.runPostedActionSix(fragment); break;
            case 7: DownloadMainFragment.runPostedActionSeven(fragment); break;
            case 8: DownloadMainFragment.runPostedActionEight(fragment); break;
            case 9: DownloadMainFragment.runPostedActionNine(fragment); break;
            case 10: DownloadMainFragment.runPostedActionTen(fragment); break;
            case 11: DownloadMainFragment.runPostedActionEleven(fragment); break;
            case 12:
                // The message is read through the activity's resources, so this needs a live
                // activity reference at run time, not just at construction.
                ToastHelper.showToast(fragment.myselectedActivity,
                        fragment.myselectedActivity.getResources().getString(R.string.somthing));
                break;
            case 13:
                // This only changes the message of the dialog returned by the getter. It neither
                // shows nor dismisses that dialog. Codes 14 and 15 set the same text.
                fragment.getProgressDralogGenaratinglink()
                        .setMessage("Method 1 failed trying method 2");
                break;
            case 14:
                fragment.getProgressDralogGenaratinglink()
                        .setMessage("Method 1 failed trying method 2");
                break;
            case 15:
                fragment.getProgressDralogGenaratinglink()
                        .setMessage("Method 1 failed trying method 2");
                break;
            case 16:
                ToastHelper.showToast(fragment.myselectedActivity,
                        fragment.myselectedActivity.getResources().getString(R.string.somthing));
                break;
            case 17:
                ToastHelper.showToast(fragment.myselectedActivity,
                        fragment.myselectedActivity.getResources().getString(R.string.somthing));
                break;
            case 18:
                ToastHelper.showToast(fragment.myselectedActivity,
                        fragment.myselectedActivity.getResources().getString(R.string.somthing));
                break;
            case 19:
                // The fragment's current dialog is dismissed first so it does not stay under the
                // new alert. This happens even when the activity is finishing and no alert
                // follows.
                fragment.dismissMyDialogFrag();
                // Activity.isFinishing() is checked before building the alert because showing a
                // window on an activity that is closing can fail. In that case the branch only
                // dismisses.
                if (!fragment.myselectedActivity.isFinishing()) {
                    MessageDialog alert = new AlertBuilder(fragment.myselectedActivity).create();
                    alert.setTitle(fragment.getString(R.string.logininsta));
                    alert.setMessage(fragment.getString(R.string.urlisprivate));
                    // The login code and the cancel code rise together across the prompt cases,
                    // skipping 20. Case 19 passes 6 and 15, and cases 21 to 26 pass n−14 and n−5.
                    // For example, case 23 passes 9 and 18, and case 26 passes 12 and 21.
                    alert.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginPromptListener(fragment, 6));
                    // The cancel listener gets its own code rather than the fragment. Keep its
                    // number paired with the login code above when adding a case.
                    alert.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new com.prinevia.videodownloader2022.activities.CancelClickListener(15));
                    alert.show();
                }
                break;
            case 20:
                // Unlike the other toasts, this text is a literal and is not taken from resources.
                ToastHelper.showToast(fragment.myselectedActivity, "Failed try again");
                break;
            case 21:
                // Same sequence as case 19: dismiss, check isFinishing(), then build the alert.
                // Only the two listener codes differ, here 7 and 16.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    MessageDialog alert = new AlertBuilder(fragment.myselectedActivity).create();
                    alert.setTitle(fragment.getString(R.string.logininsta));
                    alert.setMessage(fragment.getString(R.string.urlisprivate));
                    alert.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginPromptListener(fragment, 7));
                    alert.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new com.prinevia.videodownloader2022.activities.CancelClickListener(16));
                    alert.show();
                }
                break;
            case 22:
                // Login code 8 with cancel code 17.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    MessageDialog alert = new AlertBuilder(fragment.myselectedActivity).create();
                    alert.setTitle(fragment.getString(R.string.logininsta));
                    alert.setMessage(fragment.getString(R.string.urlisprivate));
                    alert.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginPromptListener(fragment, 8));
                    alert.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new com.prinevia.videodownloader2022.activities.CancelClickListener(17));
                    alert.show();
                }
                break;
            case 23:
                // Login code 9 with cancel code 18.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    MessageDialog alert = new AlertBuilder(fragment.myselectedActivity).create();
                    alert.setTitle(fragment.getString(R.string.logininsta));
                    alert.setMessage(fragment.getString(R.string.urlisprivate));
                    alert.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginPromptListener(fragment, 9));
                    alert.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new com.prinevia.videodownloader2022.activities.CancelClickListener(18));
                    alert.show();
                }
                break;
            case 24:
                // Login code 10 with cancel code 19.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    MessageDialog alert = new AlertBuilder(fragment.myselectedActivity).create();
                    alert.setTitle(fragment.getString(R.string.logininsta));
                    alert.setMessage(fragment.getString(R.string.urlisprivate));
                    alert.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginPromptListener(fragment, 10));
                    alert.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new com.prinevia.videodownloader2022.activities.CancelClickListener(19));
                    alert.show();
                }
                break;
            case 25:
                // Login code 11 with cancel code 20.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    MessageDialog alert = new AlertBuilder(fragment.myselectedActivity).create();
                    alert.setTitle(fragment.getString(R.string.logininsta));
                    alert.setMessage(fragment.getString(R.string.urlisprivate));
                    alert.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginPromptListener(fragment, 11));
                    alert.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new com.prinevia.videodownloader2022.activities.CancelClickListener(20));
                    alert.show();
                }
                break;
            case 26:
                // Login code 12 with cancel code 21, the last pair in the sequence.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    MessageDialog alert = new AlertBuilder(fragment.myselectedActivity).create();
                    alert.setTitle(fragment.getString(R.string.logininsta));
                    alert.setMessage(fragment.getString(R.string.urlisprivate));
                    alert.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginPromptListener(fragment, 12));
                    alert.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new com.prinevia.videodownloader2022.activities.CancelClickListener(21));
                    alert.show();
                }
                break;
            default:
                // This is the same resource toast as codes 12 and 16–18, so an out-of-range code
                // still gives visible feedback instead of doing nothing.
                ToastHelper.showToast(fragment.myselectedActivity,
                        fragment.myselectedActivity.getResources().getString(R.string.somthing));
                break;
        }
    }
}
