/*
 * Links one SDK rewarded ad to the caller's listener and the load's request callback. It owns one
 * load callback and one show callback, built once and handed out by the getters. Both read the
 * package-private fields below to forward SDK events.
 */
package com.unity3d.ads.loader.gma;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.scar.core.RewardedAdListener;
import com.unity3d.ads.scar.core.request.RequestCallback;

public final class RewardedAdHolder
{
    /**
     * Null until setRequestCallback runs; the load listener skips it while null.
     */
    RequestCallback requestCallback;
    private RewardedAdCallback showListener;
    private RewardedAd rewardedAd;
    private RewardedAdLoadCallback loadCallback;
    /**
     * Receives every forwarded load and show event.
     */
    RewardedAdListener listener;

    public RewardedAdHolder(RewardedAd rewardedAd, RewardedAdListener listener) {
        // Passing this lets both callbacks read listener and requestCallback at event time, so
        // later setRequestCallback calls are seen.
        loadCallback = new RewardedLoadListener(this);
        showListener = new RewardedShowListener(this);
        this.rewardedAd = rewardedAd;
        this.listener = listener;
    }

    public final RewardedAdCallback getShowListener() {
        return showListener;
    }

    public final RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public final void setRequestCallback(RequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

}
