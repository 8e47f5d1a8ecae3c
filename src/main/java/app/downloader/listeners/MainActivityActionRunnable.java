/*
 * Performs one UI action on MainActivityNewUi when run, chosen by the action index fixed at
 * construction. Most indexes show a toast, either through AppHelpers with a string resource id or
 * through ToastHelper with a string already resolved from resources. Indexes 9, 10, 13, 14, 15 and
 * 19 instead close the activity's own dialog and open a login prompt. Its buttons are handled by
 * MainActivityDialogListener and CancelClickListener, each given its own index. Toasts and dialogs
 * are Android UI calls, so run should execute on the activity's main thread.
 */
package app.downloader.listeners;

import android.app.AlertDialog;

import androidx.annotation.NonNull;

import com.google.android.gms.measurement.internal.AppHelpers;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.CancelClickListener;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

import app.helper.ToastHelper;

/**
 * Runnable that performs one of several UI actions on {@link MainActivityNewUi}, chosen by the action index.
 */
public final class MainActivityActionRunnable implements Runnable {

    /**
     * Action to be taken on call
     */
    public final int action;
    /**
     * Reference to activity
     */
    public final MainActivityNewUi activity;

    /**
     * @param activity activity instance
     * @param action   Action index to perform upon call
     */
    public MainActivityActionRunnable(final @NonNull MainActivityNewUi activity, final int action) {
        // Both fields are final, so an instance always repeats the same action on the same
        // activity; posting a different action needs a new runnable.
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs the activity action based on the action index passed.
     */
    @Override
    public final void run() {
        // Indexes outside 0 to 28, negative ones included, reach the default branch and show
        // error_occ, as cases 4, 8, 11, 12, 17, 18 and 20 to 28 do; an unknown index therefore
        // still yields an error toast rather than doing nothing.
        switch (action) {
            case 0:
                // Cases 0, 1 and 6 pass the same somthing resource to AppHelpers, so they behave alike;
                // callers can tell them apart only by their index.
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.somthing), activity);
                break;
            case 1:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.somthing), activity);
                break;
            // Cases 2, 3, 5 and 16 show the same somthing text as cases 0, 1 and 6, but resolve it
            // with getResources().getString and show it through ToastHelper instead of AppHelpers.
            case 2:
                ToastHelper.showToast(activity, activity.getResources().getString(R.string.somthing));
                break;
            case 3:
                ToastHelper.showToast(activity, activity.getResources().getString(R.string.somthing));
                break;
            case 4:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 5:
                ToastHelper.showToast(activity, activity.getResources().getString(R.string.somthing));
                break;
            case 6:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.somthing), activity);
                break;
            case 7:
                // Case 7 alone passes a literal message, so its text does not come from the string
                // resources and stays the same in every locale.
                ToastHelper.showToast(activity, "Failed try again ");
                break;
            case 8:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 9:
                // The activity's current dialog is closed before the finishing check, so it goes
                // away even when no prompt follows; the check matters because showing a window for
                // a finishing activity can fail with a bad token error.
                activity.dismissMyDialog();
                if (!activity.isFinishing()) {
                    // create() is used rather than show() on the builder so both buttons can be
                    // attached first; AlertDialog buttons set after show() have no effect.
                    final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    dialog.setTitle(activity.getString(R.string.logininsta));
                    // Every prompt case uses the same logininsta text for both the title and the
                    // positive button, with urlisprivate as the message.
                    dialog.setMessage(activity.getString(R.string.urlisprivate));

                    // Each prompt pairs its case with fixed listener indexes: 9 uses 11 and 6, 10
                    // uses 12 and 7, 13 uses 13 and 8, 14 uses 15 and 10, 15 uses 14 and 9, 19
                    // uses 16 and 11. The pairs do not follow case order, so keep each pair
                    // together when editing a case.
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.logininsta), new MainActivityDialogListener(activity, 11));
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new CancelClickListener(6));
                    dialog.show();
                }
                break;
            // Case 10 builds the same prompt as case 9; only the indexes handed to the two button
            // listeners differ.
            case 10:
                activity.dismissMyDialog();
                if (!activity.isFinishing()) {
                    final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    dialog.setTitle(activity.getString(R.string.logininsta));
                    dialog.setMessage(activity.getString(R.string.urlisprivate));

                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.logininsta), new MainActivityDialogListener(activity, 12));
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new CancelClickListener(7));
                    dialog.show();
                }
                break;
            case 11:
                // Cases 11 and 12 here only show error_occ; the numbers given to
                // MainActivityDialogListener above belong to that class and are a separate
                // numbering from this runnable's cases.
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 12:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            // Cases 13, 14, 15 and 19 repeat the same prompt as well, again differing only in the
            // listener indexes.
            case 13:
                activity.dismissMyDialog();
                if (!activity.isFinishing()) {
                    final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    dialog.setTitle(activity.getString(R.string.logininsta));
                    dialog.setMessage(activity.getString(R.string.urlisprivate));

                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.logininsta), new MainActivityDialogListener(activity, 13));
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new CancelClickListener(8));
                    dialog.show();
                }
                break;
            case 14:
                activity.dismissMyDialog();
                if (!activity.isFinishing()) {
                    final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    dialog.setTitle(activity.getString(R.string.logininsta));
                    dialog.setMessage(activity.getString(R.string.urlisprivate));

                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.logininsta), new MainActivityDialogListener(activity, 15));
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new CancelClickListener(10));
                    dialog.show();
                }
                break;
            case 15:
                activity.dismissMyDialog();
                if (!activity.isFinishing()) {
                    final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    dialog.setTitle(activity.getString(R.string.logininsta));
                    dialog.setMessage(activity.getString(R.string.urlisprivate));

                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.logininsta), new MainActivityDialogListener(activity, 14));
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new CancelClickListener(9));
                    dialog.show();
                }
                break;
            case 16:
                ToastHelper.showToast(activity, activity.getResources().getString(R.string.somthing));
                break;
            case 17:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 18:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 19:
                activity.dismissMyDialog();
                if (!activity.isFinishing()) {
                    final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    dialog.setTitle(activity.getString(R.string.logininsta));
                    dialog.setMessage(activity.getString(R.string.urlisprivate));

                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.logininsta), new MainActivityDialogListener(activity, 16));
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new CancelClickListener(11));
                    dialog.show();
                }
                break;
            case 20:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 21:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 22:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 23:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 24:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 25:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 26:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 27:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            case 28:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
            default:
                AppHelpers.showToast(AppHelpers.getString(activity, "this$0", R.string.error_occ), activity);
                break;
        }
    }
}
