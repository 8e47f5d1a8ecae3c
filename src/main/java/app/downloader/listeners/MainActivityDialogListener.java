/*
 * Routes a dialog button press to MainActivityNewUi. Selectors 0 through 9 pass the activity, the
 * dialog interface and the pressed index to numbered static handlers. Every other selector closes
 * the dialog and starts InstagramLoginActivity for a result. The activity and selector are fixed
 * at construction, so each listener keeps its routing for its whole life.
 */
package app.downloader.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.prinevia.videodownloader2022.activities.InstagramLoginActivity;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

/**
 * Dialog button listener for MainActivityNewUi; the selector picks the action.
 */
public final class MainActivityDialogListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final MainActivityNewUi activity;

    public MainActivityDialogListener(MainActivityNewUi activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument, the pressed button or item index, is passed unchanged to handlers 0
        // to 9 and ignored by the remaining branches.
        switch (selector) {
            case 0:
                // For selectors 0 to 9 this listener does not dismiss the dialog, so each numbered
                // handler decides that itself.
                MainActivityNewUi.handleOption0(activity, dialogInterface, which);
                break;
            case 1:
                MainActivityNewUi.handleOption1(activity, dialogInterface, which);
                break;
            case 2:
                MainActivityNewUi.handleOption2(activity, dialogInterface, which);
                break;
            case 3:
                MainActivityNewUi.handleOption3(activity, dialogInterface, which);
                break;
            case 4:
                MainActivityNewUi.handleOption4(activity, dialogInterface, which);
                break;
            case 5:
                MainActivityNewUi.handleOption5(activity, dialogInterface, which);
                break;
            case 6:
                MainActivityNewUi.handleOption6(activity, dialogInterface, which);
                break;
            case 7:
                MainActivityNewUi.handleOption7(activity, dialogInterface, which);
                break;
            case 8:
                MainActivityNewUi.handleOption8(activity, dialogInterface, which);
                break;
            case 9:
                MainActivityNewUi.handleOption9(activity, dialogInterface, which);
                break;
            case 10:
                // The dialog is closed here, before the login activity is launched, because
                // nothing else in this branch dismisses it.
                dialogInterface.dismiss();
                // Request code 200 lets the activity's onActivityResult tell this login result
                // apart from other launches. Branches 10 and up, and the default, all share this
                // code, so the result does not show which selector started it.
                activity.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), 200);
                break;
            case 11:
                // This case behaves exactly like the default branch.
                dialogInterface.dismiss();
                activity.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), 200);
                break;
            case 12:
                // As in case 11, only the dismiss and the login launch have an effect.
                dialogInterface.dismiss();
                activity.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), 200);
                break;
            // Selectors 13 to 15 repeat the default action, just as 10 to 12 do.
            case 13:
                dialogInterface.dismiss();
                activity.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), 200);
                break;
            case 14:
                dialogInterface.dismiss();
                activity.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), 200);
                break;
            case 15:
                dialogInterface.dismiss();
                activity.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), 200);
                break;
            // Negative selectors and any above 15 also land here.
            default:
                dialogInterface.dismiss();
                activity.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), 200);
                break;
        }

    }
}
