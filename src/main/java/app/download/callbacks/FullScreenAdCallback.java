/*
 * Reacts to full-screen ad events from the Google Mobile Ads SDK for DownloadMainFragment, with
 * behavior picked by mode. Modes 0 and 1 untick the first checkbox when an ad fails to show, and
 * clear the shared InterstitialAdManager.interstitialAd once one is shown. On dismissal, mode 1
 * shows a further ad with a mode 0 callback, which shows a toast when that ad appears. Other modes
 * keep the default handling and load a new ad when one is dismissed.
 */
package app.download.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import app.helper.ToastHelper;
import ui.binding.SearchPageBinding;
import checks.NullChecks;
import app.media2.InterstitialAdManager;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final DownloadMainFragment fragment;

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(adError, "p0");
                SearchPageBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                // The box is changed only when ticked, so a failure with it already unticked does
                // nothing.
                if (binding.checkBoxFirst.isChecked()) {
                    SearchPageBinding searchPageBinding = fragment.binding;
                    NullChecks.checkNotNull(searchPageBinding);
                    searchPageBinding.checkBoxFirst.setChecked(false);
                    return;
                }
                return;
            case 1:
                NullChecks.checkNotNullParameter(adError, "p0");
                SearchPageBinding binding2 = fragment.binding;
                NullChecks.checkNotNull(binding2);
                if (binding2.checkBoxFirst.isChecked()) {
                    SearchPageBinding searchPageBinding2 = fragment.binding;
                    NullChecks.checkNotNull(searchPageBinding2);
                    searchPageBinding2.checkBoxFirst.setChecked(false);
                    return;
                }
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                ToastHelper.showMessage(fragment.myselectedActivity, fragment.getString(R.string.completad));
                // The static reference is cleared as soon as the ad appears, so code reading it
                // afterwards finds no ad.
                InterstitialAdManager.interstitialAd = null;
                return;
            case 1:
                InterstitialAdManager.interstitialAd = null;
                return;
            default:
                super.onAdShowedFullScreenContent();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                return;
            case 1:
                // Chains a second ad; its callback is mode 0, whose dismissal does nothing, so the
                // chain stops there.
                InterstitialAdManager.showAd(fragment.myselectedActivity, new FullScreenAdCallback(fragment, 0));
                return;
            default:
                super.onAdDismissedFullScreenContent();
                // The replacement ad is requested only after the default dismissal handling has
                // run.
                InterstitialAdManager.loadAd(fragment.getActivity());
                return;
        }
    }

    public FullScreenAdCallback(DownloadMainFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }
}
