package app.downloader.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.prinevia.videodownloader2022.activities.newUi.DownloadMainFragmentNewUi;

import app.ui.DownloadRequest;

/**
 * Listener class to respond to a onClick of a dialog in the {@link DownloadMainFragmentNewUi} fragment
 *
 * @see DialogInterface.OnClickListener
 * @see #fragment
 * @see #dialogListener
 */
public final class DialogClickListener implements DialogInterface.OnClickListener{
    /**
     * Action to be taken on call
     */
    public final int action;
    /**
     * Referenced {@link DownloadMainFragmentNewUi} fragment
     */
    public final DownloadMainFragmentNewUi fragment;
    /**
     * Request passed on to the fragment on click.
     */
    public final DownloadRequest dialogListener;

    /**
     * @param dialogListener request passed on to the fragment on click
     * @param fragment       fragment reference
     */
    public DialogClickListener(final @NonNull DownloadRequest dialogListener, final @NonNull DownloadMainFragmentNewUi fragment) {
        // Which constructor is used fixes the action: request first gives 0, fragment first gives
        // 1. Swapping the argument order at a call site changes which fragment handler runs.
        this.action = 0;
        this.dialogListener = dialogListener;
        this.fragment = fragment;
    }

    /**
     * @param fragment       fragment reference
     * @param dialogListener request passed on to the fragment on click
     */
    public DialogClickListener(final @NonNull DownloadMainFragmentNewUi fragment, final @NonNull DownloadRequest dialogListener) {
        this.action = 1;
        this.fragment = fragment;
        this.dialogListener = dialogListener;
    }

    /**
     * Passes the dialog and the clicked button to the fragment: action 0 calls
     * {@link DownloadMainFragmentNewUi#handleRequestDialogClick}, any other action calls
     * {@link DownloadMainFragmentNewUi#handleRequestDialogChoice}.
     *
     * @param dialog   the clicked {@link DialogInterface}
     * @param buttonId the clicked button
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int buttonId) {
        int action = this.action;
        DownloadMainFragmentNewUi fragmentNewUi = this.fragment;
        DownloadRequest dialogListener = this.dialogListener;
        // The dialog and button id are passed on unchanged; the fragment handler decides what each
        // button does.
        switch (action) {
            case 0:
                DownloadMainFragmentNewUi.handleRequestDialogClick(fragmentNewUi, dialogListener, dialog, buttonId);
                break;
            default:
                DownloadMainFragmentNewUi.handleRequestDialogChoice(fragmentNewUi, dialogListener, dialog, buttonId);
                break;
        }
    }
}
