/*
 * Handles a button press in a dialog shown by DownloadMainFragment. Modes 0 to 4 forward the
 * dialog and button value to the fragment's static handlePromptClick methods. Every other mode,
 * negatives included, dismisses the dialog and starts the login activity from the fragment with
 * request code 200. The button value is ignored on that path, so any button that reaches it opens
 * the login screen.
 */
package app.download.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.prinevia.videodownloader2022.activities.InstagramLoginActivity;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import checks.NullChecks;

public final class LoginPromptListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DownloadMainFragment fragment;

    public LoginPromptListener(DownloadMainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Delegating modes pass which on unchanged; for example, mode 3 calls handlePromptClick3
        // with the same dialog and button value.
        switch (mode) {
            case 0:
                DownloadMainFragment.handlePromptClick0(fragment, dialogInterface, which);
                return;
            case 1:
                DownloadMainFragment.handlePromptClick1(fragment, dialogInterface, which);
                return;
            case 2:
                DownloadMainFragment.handlePromptClick2(fragment, dialogInterface, which);
                return;
            case 3:
                DownloadMainFragment.handlePromptClick3(fragment, dialogInterface, which);
                return;
            case 4:
                DownloadMainFragment.handlePromptClick4(fragment, dialogInterface, which);
                return;
            case 5:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed before the new activity starts, so it is already closed
                // when the user returns.
                dialogInterface.dismiss();
                FragmentActivity activity = fragment.myselectedActivity;
                NullChecks.checkNotNull(activity);
                // Calling startActivityForResult on the fragment, not the activity, delivers the
                // result to the fragment's onActivityResult with requestCode 200;
                // myselectedActivity serves only as the Intent's context.
                fragment.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), 200);
                return;
            case 6: {
                // The login flow is the same in every mode from 5 up.
                NullChecks.checkNotNullParameter(fragment, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity6 = fragment.myselectedActivity;
                NullChecks.checkNotNull(activity6);
                fragment.startActivityForResult(new Intent(activity6, InstagramLoginActivity.class), 200);
                return;
            }
            case 7: {
                NullChecks.checkNotNullParameter(fragment, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity7 = fragment.myselectedActivity;
                NullChecks.checkNotNull(activity7);
                fragment.startActivityForResult(new Intent(activity7, InstagramLoginActivity.class), 200);
                return;
            }
            case 8: {
                NullChecks.checkNotNullParameter(fragment, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity8 = fragment.myselectedActivity;
                NullChecks.checkNotNull(activity8);
                fragment.startActivityForResult(new Intent(activity8, InstagramLoginActivity.class), 200);
                return;
            }
            case 9: {
                NullChecks.checkNotNullParameter(fragment, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity9 = fragment.myselectedActivity;
                NullChecks.checkNotNull(activity9);
                fragment.startActivityForResult(new Intent(activity9, InstagramLoginActivity.class), 200);
                return;
            }
            case 10: {
                NullChecks.checkNotNullParameter(fragment, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity10 = fragment.myselectedActivity;
                NullChecks.checkNotNull(activity10);
                fragment.startActivityForResult(new Intent(activity10, InstagramLoginActivity.class), 200);
                return;
            }
            case 11: {
                NullChecks.checkNotNullParameter(fragment, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity11 = fragment.myselectedActivity;
                NullChecks.checkNotNull(activity11);
                fragment.startActivityForResult(new Intent(activity11, InstagramLoginActivity.class), 200);
                return;
            }
            // Reached by modes 12 and above and by negative modes, which run the same login steps
            // as modes 5 to 11.
            default:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity2 = fragment.myselectedActivity;
                NullChecks.checkNotNull(activity2);
                fragment.startActivityForResult(new Intent(activity2, InstagramLoginActivity.class), 200);
                return;
        }
    }
}
