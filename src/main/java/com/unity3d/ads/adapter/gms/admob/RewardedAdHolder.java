/*
 * Shared state for one rewarded ad: a load callback and a show callback, both bound to this
 * holder, plus the handler and RequestCallback they read.
 */
package com.unity3d.ads.adapter.gms.admob;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.adapter.core.RewardedAdLoadListener;
import com.unity3d.ads.adapter.core.request.RequestCallback;

public final class RewardedAdHolder {

    private RewardedAd rewardedAd;

    /**
     * Created once with the holder, so the getters always return these same instances.
     */
    private RewardedAdLoadCallback loadCallback = new RewardedLoadListener(this);
    private RewardedAdCallback rewardedCallback = new RewardedAdEventListener(this);

    RewardedAdLoadListener handler;
    /**
     * Null until setCallback; RewardedLoadListener calls its onComplete after a load only when it
     * is set.
     */
    RequestCallback callback;

    public RewardedAdHolder(RewardedAd rewardedAd, RewardedAdLoadListener handler) {
        this.rewardedAd = rewardedAd;
        this.handler = handler;
    }

    public final RewardedAdCallback getRewardedCallback() {
        return rewardedCallback;
    }

    public final RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public final void setCallback(RequestCallback callback) {
        this.callback = callback;
    }
}
