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
 * @see #request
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
    public final DownloadRequest request;

    /**
     * @param request request passed on to the fragment on click
     * @param fragment       fragment reference
     */
    public DialogClickListener(final @NonNull DownloadRequest request, final @NonNull DownloadMainFragmentNewUi fragment) {
        // Which constructor is used fixes the action: request first gives 0, fragment first gives
        // 1. Swapping the argument order at a call site changes which fragment handler runs.
        this.action = 0;
        this.request = request;
        this.fragment = fragment;
    }

    /**
     * @param fragment       fragment reference
     * @param request request passed on to the fragment on click
     */
    public DialogClickListener(final @NonNull DownloadMainFragmentNewUi fragment, final @NonNull DownloadRequest request) {
        this.action = 1;
        this.fragment = fragment;
        this.request = request;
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
        // The dialog and button id are passed on unchanged; the fragment handler decides what each
        // button does.
        switch (action) {
            case 0:
                DownloadMainFragmentNewUi.handleRequestDialogClick(fragment, request, dialog, buttonId);
                break;
            default:
                DownloadMainFragmentNewUi.handleRequestDialogChoice(fragment, request, dialog, buttonId);
                break;
        }
    }
}
