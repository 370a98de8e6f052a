// Stand-in for Google Mobile Ads' rewarded.RewardedAdCallback: the show events of a RewardedAd, no-ops to override.
package com.google.android.gms.ads.rewarded;

public class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
