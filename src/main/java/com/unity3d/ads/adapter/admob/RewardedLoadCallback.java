package com.unity3d.ads.adapter.admob;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Callback class used when a rewarded ad is loaded.
 */
final class RewardedLoadCallback extends RewardedAdLoadCallback {
    /**
     * The loader whose load this callback reports on.
     */
    private RewardedLoader owner;

    RewardedLoadCallback(RewardedLoader owner) {
        this.owner = owner;
    }

    /**
     * Tells the caller, then records the loader by placement.
     */
    @Override
    public final void onRewardedAdLoaded() {
        owner.request.onAdLoaded();
        owner.getListener().onComplete();
    }

    @Override
    public final void onRewardedAdFailedToLoad(int errorCode) {
        owner.request.onAdFailedToLoad(errorCode, "SCAR ad failed to load");
    }

}
