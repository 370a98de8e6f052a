package com.unity3d.ads.adapter.gms.admob;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Holds a reference back to the RewardedAdHolder that created it.
 */
final class RewardedLoadListener extends RewardedAdLoadCallback {

    private RewardedAdHolder holder;

    RewardedLoadListener(RewardedAdHolder holder) {
        super();
        this.holder = holder;
    }
}
