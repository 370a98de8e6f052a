package com.unity3d.ads.loader.gma;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * SDK show callback tied to one RewardedAdHolder and returned as its show listener.
 */
final class RewardedShowListener extends RewardedAdCallback
{
    private RewardedAdHolder holder;

    RewardedShowListener(RewardedAdHolder rewardedAdHolder) {
        holder = rewardedAdHolder;
    }
}
