/*
 * Adapts one Google Mobile Ads RewardedAd to the loader's ad contract. The constructor builds the
 * ad for the request's ad unit and pairs it with a RewardedAdHolder, loadAd starts the SDK load,
 * and show either displays the ad or reports an error.
 */
package com.unity3d.ads.scar.loader.gma;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.adapter.loader.signal.SignalId;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.GmaError;
import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.loader.gma.BaseAd;
import com.unity3d.ads.loader.gma.RewardedAdHolder;
import com.unity3d.ads.scar.core.RewardedAdListener;
import com.unity3d.ads.scar.core.request.RequestCallback;

/**
 * Rewarded ad bound to one request. Load and show events reach the caller's listener through
 * RewardedAdHolder.
 */
public final class RewardedAdWrapper extends BaseAd
{
    private RewardedAd rewardedAd;
    private RewardedAdHolder holder;

    public RewardedAdWrapper(Context context, SignalId signalId, AdRequest adRequest, ErrorHandler errorHandler, RewardedAdListener rewardedAdListener) {
        super(context, adRequest, signalId, errorHandler);
        rewardedAd = new RewardedAd(context, adRequest.getAdUnitId());
        // The holder keeps the caller's listener together with the ad, so every SDK callback is
        // routed through this one object.
        holder = new RewardedAdHolder(rewardedAd, rewardedAdListener);
    }

    @Override
    public final void loadAd(RequestCallback callback, com.google.android.gms.ads.AdRequest gmaRequest) {
        // The callback is set before loadAd, so the load result reaches it.
        holder.setRequestCallback(callback);
        // The holder gives both this load callback and the show listener below, so one holder
        // carries all of this wrapper's events.
        rewardedAd.loadAd(gmaRequest, holder.getLoadCallback());
    }

    @Override
    public final void show(Activity activity) {
        // Showing before the load has finished does not throw: a not-loaded show error for this
        // request goes to errorHandler, and the listener is not called.
        if(rewardedAd.isLoaded()) {
            rewardedAd.show(activity, holder.getShowListener());
            return;
        } else {
            errorHandler.handleError(GmaError.notLoadedShowError(request));
            return;
        }
    }
}
