/*
 * Rewarded loader on the Google Mobile Ads SDK, with one RewardedAd per instance and one
 * RewardedAdHolder that carries the caller's listener and the per-load callback. loadAd stores the
 * callback in the holder and then loads the ad with the holder's load callback; showAd plays the
 * ad with the holder's rewarded callback.
 */
package com.unity3d.ads.adapter.gms.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.adapter.core.RewardedAdLoadListener;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.GmaError;
import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.adapter.core.request.RequestCallback;
import com.unity3d.ads.adapter.gms.signal.SignalId;

public final class RewardedAdLoader extends BaseAdLoader {

    private RewardedAd rewardedAd;

    private RewardedAdHolder listenerHolder;

    public RewardedAdLoader(Context context, SignalId signal, AdRequest adRequest, ErrorHandler errorHandler, RewardedAdLoadListener onLoad) {
        super(context, adRequest, signal, errorHandler);

        // Each loader has one RewardedAd, bound to the request's ad unit id.
        rewardedAd = new RewardedAd(context, adRequest.getAdUnitId());

        listenerHolder = new RewardedAdHolder(rewardedAd, onLoad);
    }

    @Override
    public final void loadAd(RequestCallback callback, com.google.android.gms.ads.AdRequest gmsRequest) {
        // The callback is stored before the load starts, so it is in the holder whenever the load
        // result comes back.
        listenerHolder.setCallback(callback);

        rewardedAd.loadAd(gmsRequest, listenerHolder.getLoadCallback());
    }

    @Override
    public final void showAd(Activity activity) {
        // The ad is shown only when it is loaded; otherwise a not-loaded error is reported.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(activity, listenerHolder.getRewardedCallback());
        } else {
            errorHandler.handleError(GmaError.notLoadedShowError(request));
        }
    }
}
