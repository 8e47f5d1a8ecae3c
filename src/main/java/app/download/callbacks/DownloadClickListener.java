/*
 * Lets one listener class serve many buttons: each instance holds a fragment and an action number,
 * and onClick forwards the clicked view to the matching static handleClick method of
 * DownloadMainFragment. Because the handlers are static, the fragment is passed along as an
 * argument.
 */
package app.download.callbacks;

import android.view.View;

import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

public final class DownloadClickListener implements View.OnClickListener {
    public final int action;
    public final DownloadMainFragment fragment;

    /**
     * action is fixed at construction, so a view that needs a different handler needs a new
     * listener instance.
     */
    public DownloadClickListener(DownloadMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Actions 0 to 18 map one-to-one to handleClick0 through handleClick18; for example,
        // action 7 calls handleClick7.
        switch (action) {
            case 0:
                DownloadMainFragment.handleClick0(fragment, view);
                return;
            case 1:
                DownloadMainFragment.handleClick1(fragment, view);
                return;
            case 2:
                DownloadMainFragment.handleClick2(fragment, view);
                return;
            case 3:
                DownloadMainFragment.handleClick3(fragment, view);
                return;
            case 4:
                DownloadMainFragment.handleClick4(fragment, view);
                return;
            case 5:
                DownloadMainFragment.handleClick5(fragment, view);
                return;
            case 6:
                DownloadMainFragment.handleClick6(fragment, view);
                return;
            case 7:
                DownloadMainFragment.handleClick7(fragment, view);
                return;
            case 8:
                DownloadMainFragment.handleClick8(fragment, view);
                return;
            case 9:
                DownloadMainFragment.handleClick9(fragment, view);
                return;
            case 10:
                DownloadMainFragment.handleClick10(fragment, view);
                return;
            case 11:
                DownloadMainFragment.handleClick11(fragment, view);
                return;
            case 12:
                DownloadMainFragment.handleClick12(fragment, view);
                return;
            case 13:
                DownloadMainFragment.handleClick13(fragment, view);
                return;
            case 14:
                DownloadMainFragment.handleClick14(fragment, view);
                return;
            case 15:
                DownloadMainFragment.handleClick15(fragment, view);
                return;
            case 16:
                DownloadMainFragment.handleClick16(fragment, view);
                return;
            case 17:
                DownloadMainFragment.handleClick17(fragment, view);
                return;
            case 18:
                DownloadMainFragment.handleClick18(fragment, view);
                return;
            // Any other value, such as 19, 25 or -1, falls through to handleClick19, so an
            // out-of-range action is not rejected but runs that handler.
            default:
                DownloadMainFragment.handleClick19(fragment, view);
                return;
        }
    }
}
