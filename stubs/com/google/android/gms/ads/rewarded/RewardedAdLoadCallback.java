// Stand-in for Google Mobile Ads' rewarded.RewardedAdLoadCallback: the load result of a RewardedAd, no-ops to override.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
