package com.unity3d.ads.loader.gma;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * SDK load callback tied to one RewardedAdHolder, which it keeps as a reference.
 */
final class RewardedLoadListener extends RewardedAdLoadCallback
{
    private RewardedAdHolder holder;

    RewardedLoadListener(RewardedAdHolder rewardedAdHolder) {
        holder = rewardedAdHolder;
    }
}
