/*
 * Inflates the screen's binding, starts the ads SDK, wires four clickable views to
 * FragmentClickListener with action numbers 0 to 3, and records the ad status. The listeners read
 * adStatus when clicked to decide whether to show an interstitial, so the value fetched here is
 * what they see.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.prinevia.videodownloader2022.activities.AdInitCompleteListener;
import com.prinevia.videodownloader2022.databinding.FragmentExtraFeaturesBinding;

import app.media2.AdStatusProvider;

public class ExtraFeaturesFragment extends Fragment {

    public static final int DEFAULT_TAB;
    /**
     * Starts as "nnn", the same value the click listener tests before showing an ad, so if the
     * status is never fetched the ad branch still runs.
     */
    public String adStatus = "nnn";

    static {
        DEFAULT_TAB = 0;
    }

    public ExtraFeaturesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentExtraFeaturesBinding binding = FragmentExtraFeaturesBinding.inflate(inflater, container, false);
        // When not attached, the bare layout is returned with no listeners, no SDK setup and
        // adStatus left at its default.
        if (isAdded()) { //check if fragment is added to activity
            MobileAds.initialize(requireActivity(), new AdInitCompleteListener(this, 4)); //initialize ads sdk

            //setup button click listeners
            binding.btnOne.setOnClickListener(new FragmentClickListener(this, 0));
            binding.instafollowers.setOnClickListener(new FragmentClickListener(this, 1));
            binding.cardExtra.setVisibility(View.VISIBLE);
            binding.earnmoneycard.setOnClickListener(new FragmentClickListener(this, 2));
            binding.instabulkcard.setOnClickListener(new FragmentClickListener(this, 3));

            //initialize ad status provider
            AdStatusProvider provider = new AdStatusProvider(requireActivity());
            adStatus = provider.getStatus();
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
