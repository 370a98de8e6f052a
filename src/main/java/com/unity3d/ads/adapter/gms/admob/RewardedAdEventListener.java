/*
 * Maps GMA rewarded show callbacks one-to-one onto the handler that the holder keeps.
 */
package com.unity3d.ads.adapter.gms.admob;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Forwards the show events to the holder's RewardedAdLoadListener.
 */
final class RewardedAdEventListener extends RewardedAdCallback {

    private RewardedAdHolder holder;

    RewardedAdEventListener(RewardedAdHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onRewardedAdOpened() {
        holder.handler.onAdOpened();
    }

    @Override
    public final void onRewardedAdClosed() {
        holder.handler.onAdClosed();
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem's amount and type are not passed on; the handler only learns that a
        // reward was earned.
        holder.handler.onUserEarnedReward();
    }

    @Override
    public final void onRewardedAdFailedToShow(int errorCode) {
        // errorCode is the GMA code, passed unchanged beside a fixed message.
        holder.handler.onAdFailedToShow(errorCode, "SCAR ad failed to show");
    }
}
