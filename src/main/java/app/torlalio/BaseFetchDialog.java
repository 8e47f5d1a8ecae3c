/*
 * Builds a non-cancelable dialog from dialog_view and leaves configuration to subclass hooks. The
 * hooks run in a fixed order: prepareDialog, prepareView, configureDialogFlags twice, applyWindow,
 * and later loadPage. The inflated view and host activity are kept in public fields for the
 * subclass.
 */
package app.torlalio;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.prinevia.videodownloader2022.R;

/**
 * Non-cancelable dialog base that inflates dialog_view and leaves setup to subclasses.
 */
public abstract class BaseFetchDialog extends DialogFragment {

    public FragmentActivity activity;
    public View dialogView;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateDialog in the fragment lifecycle, so loadPage can rely on
        // activity and dialogView already being set.
        loadPage();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        FragmentActivity ctx = activity;

        prepareDialog();

        Dialog dialog = new Dialog(ctx, R.style.dialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        prepareView();
        // The view is inflated with no parent. dialogView is only assigned here, after prepareView
        // has run, so prepareView cannot use it.
        dialog.setContentView(dialogView = inflater.inflate(R.layout.dialog_view, null));

        configureDialogFlags();
        // Back-press and outside-touch cancellation are both turned off, so the dialog closes only
        // through a dismiss call.
        dialog.setCancelable(false);

        configureDialogFlags();
        dialog.setCanceledOnTouchOutside(false);

        applyWindow(dialog.getWindow());
        return dialog;
    }

    public abstract void configureDialogFlags();

    public abstract void applyWindow(Window window);

    public abstract void loadPage();

    public abstract void prepareView();

    public abstract void prepareDialog();
}
