/*
 * Forwards ad events, along with the stored fragment, to static handlers on DownloadMainFragment.
 * Messages from AdCallback go to handleMessage, and an earned reward goes to handleReward with its
 * RewardItem.
 */
package app.download.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import callbacks.AdCallback;

public final class RewardAdCallback implements AdCallback, OnUserEarnedRewardListener {

	public final DownloadMainFragment fragment;

	public RewardAdCallback(DownloadMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onMessage(String message) {
		DownloadMainFragment.handleMessage(fragment, message);
	}

	@Override
	public void onUserEarnedReward(RewardItem rewardItem) {
		DownloadMainFragment.handleReward(fragment, rewardItem);
	}
}
