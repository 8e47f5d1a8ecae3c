package app.download.callbacks;

import android.content.DialogInterface;

import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import app.ui.DownloadRequest;

/**
 * The mode comes from the constructor's argument order: fragment first gives mode 1, request first
 * gives mode 0.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final int $mode$;
    public final DownloadMainFragment fragment;
    public final DownloadRequest request;

    public DialogOkListener(DownloadMainFragment downloadMainFragment, DownloadRequest downloadRequest) {
        this.$mode$ = 1;
        this.fragment = downloadMainFragment;
        this.request = downloadRequest;
    }

    /**
     * Swapping the argument order selects the other handler, so callers must pick the overload on
     * purpose.
     */
    public DialogOkListener(DownloadRequest downloadRequest, DownloadMainFragment downloadMainFragment) {
        this.$mode$ = 0;
        this.request = downloadRequest;
        this.fragment = downloadMainFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch ($mode$) {
            case 0:
                DownloadMainFragment.handleRequestDialogClick0((DownloadRequest) request, (DownloadMainFragment) fragment, dialogInterface, i);
                return;
            default:
                DownloadMainFragment.handleRequestDialogClick1((DownloadRequest) request, (DownloadMainFragment) fragment, dialogInterface, i);
                return;
        }
    }
}
