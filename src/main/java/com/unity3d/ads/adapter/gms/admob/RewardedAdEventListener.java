package com.unity3d.ads.adapter.gms.admob;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Holds a reference back to the RewardedAdHolder that created it.
 */
final class RewardedAdEventListener extends RewardedAdCallback {

    private RewardedAdHolder holder;

    RewardedAdEventListener(RewardedAdHolder holder) {
        super();
        this.holder = holder;
    }
}
