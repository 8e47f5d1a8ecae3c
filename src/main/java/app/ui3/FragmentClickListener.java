/*
 * Handles clicks on the extra features screen by branching on the action number given by the
 * fragment. Action 0 and the default open an activity and then show an interstitial when the
 * fragment's adStatus equals "nnn"; 1 only opens an activity; 2 builds and launches a custom tab
 * with a coloured toolbar and a custom close icon, then binds the custom tabs service. Every
 * branch calls requireActivity, so the fragment must be attached when a click arrives.
 */
package app.ui3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.InstagramBulkDownloaderSearch;
import com.prinevia.videodownloader2022.activities.InstagramFollowersList;
import com.prinevia.videodownloader2022.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;

import app.downloader.listeners.AdCloseListener;
import app.media.ActionState;
import app.media.PurchaseRecord;
import app.media2.InterstitialAdManager;
import app.util.TabsBuilder;

public final class FragmentClickListener implements View.OnClickListener {
    public final ExtraFeaturesFragment fragment;
    public final int action;

    public FragmentClickListener(ExtraFeaturesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> { //video wallpaper
                fragment.startActivity(new Intent(fragment.requireActivity(), MainActivityLivewallpaper.class));
                // Any other status skips the ad; the activity has already been started either way.
                if (fragment.adStatus.equals("nnn")) {
                    InterstitialAdManager.show(fragment.requireActivity(), new AdCloseListener(fragment, 1));
                }
            }

            case 1 -> //followers list
                    fragment.startActivity(new Intent(fragment.requireActivity(), InstagramFollowersList.class));

            case 2 -> { //earn money
                TabsBuilder builder = new TabsBuilder();
                // OR-ing 0xFF into the top byte forces full opacity, e.g. 0x00336699 becomes
                // 0xFF336699; colours already opaque are unchanged.
                int color = (0xff << 24) | ContextCompat.getColor(fragment.requireActivity(), R.color.colorPrimary);
                builder.colorScheme.toolbarColor = color;

                Bitmap icon = BitmapFactory.decodeResource(fragment.requireActivity().getResources(), R.drawable.ic_arrow_back);
                // Stored under the custom tabs close-button extra key as a Bitmap.
                builder.intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", icon);
                PurchaseRecord customTabsIntent = builder.build();
                Uri uri = Uri.parse("http://YOUR_PARTNER_ID.set.qureka.com/");
                ((Intent) customTabsIntent.intent).setData(uri);
                ContextCompat.startActivity(fragment.requireActivity(), (Intent) customTabsIntent.intent, (Bundle) customTabsIntent.options);
                // The connection's onConnected calls warmup on the service and ignores a
                // RemoteException.
                ActionState.bindService(fragment.requireActivity(), new CustomTabsServiceConnection());
            }

            // Any action other than 0, 1 or 2 lands here, not only 3.
            default -> { //bulk download
                fragment.startActivity(new Intent(fragment.requireActivity(), InstagramBulkDownloaderSearch.class));
                if (fragment.adStatus.equals("nnn")) {
                    InterstitialAdManager.show(fragment.requireActivity(), new AdCloseListener(fragment, 1));
                }
            }
        }
    }
}
