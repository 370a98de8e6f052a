package com.unity3d.ads.loader.gma;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * SDK show callback tied to one RewardedAdHolder and returned as its show listener. Forwards each
 * event to the caller's listener.
 */
final class RewardedShowListener extends RewardedAdCallback
{
    private RewardedAdHolder holder;

    RewardedShowListener(RewardedAdHolder rewardedAdHolder) {
        holder = rewardedAdHolder;
    }

    @Override
    public final void onRewardedAdOpened() {
        holder.listener.onAdOpened();
    }

    @Override
    public final void onRewardedAdClosed() {
        holder.listener.onAdClosed();
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        holder.listener.onUserEarnedReward();
    }

    @Override
    public final void onRewardedAdFailedToShow(int errorCode) {
        holder.listener.onAdFailedToShow(errorCode, "SCAR ad failed to show");
    }
}
