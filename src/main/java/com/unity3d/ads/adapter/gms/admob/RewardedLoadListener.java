package com.unity3d.ads.adapter.gms.admob;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Forwards the load result to the holder's RewardedAdLoadListener and, on load, to its callback.
 */
final class RewardedLoadListener extends RewardedAdLoadCallback {

    private RewardedAdHolder holder;

    RewardedLoadListener(RewardedAdHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onRewardedAdLoaded() {
        // As for interstitials, the handler is told first and the callback then records the loader.
        holder.handler.onAdLoaded();

        if (holder.callback != null) {
            holder.callback.onComplete();
        }
    }

    @Override
    public final void onRewardedAdFailedToLoad(int errorCode) {
        holder.handler.onAdFailedToLoad(errorCode, "SCAR ad failed to load");
    }
}
