package com.unity3d.ads.loader.gma;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * SDK load callback tied to one RewardedAdHolder, which it keeps as a reference. Forwards the
 * result to the caller's listener and, on load, to the registering callback.
 */
final class RewardedLoadListener extends RewardedAdLoadCallback
{
    private RewardedAdHolder holder;

    RewardedLoadListener(RewardedAdHolder rewardedAdHolder) {
        holder = rewardedAdHolder;
    }

    @Override
    public final void onRewardedAdLoaded() {
        // The listener is told first, so the ad is registered only after it returns.
        holder.listener.onAdLoaded();
        if(holder.requestCallback != null) {
            holder.requestCallback.onLoaded();
        }
    }

    @Override
    public final void onRewardedAdFailedToLoad(int errorCode) {
        holder.listener.onAdFailedToLoad(errorCode, "SCAR ad failed to load");
    }
}
