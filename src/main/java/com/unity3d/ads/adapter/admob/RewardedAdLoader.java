/*
 * Rewarded loader on the Google Mobile Ads SDK. The constructor creates one RewardedAd for the
 * request's ad unit id and one RewardedLoader around the caller's listener, also stored in
 * listenerHolder. loadAd loads that ad with the loader's rewarded callback, and show plays it only
 * once isLoaded is true.
 */
package com.unity3d.ads.adapter.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.adapter.core.RewardedAdLoadListener;
import com.unity3d.ads.adapter.signal.SignalToken;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.GmaError;

/**
 * Rewarded format: one RewardedAd per loader, shown with the RewardedLoader's callbacks.
 */
public final class RewardedAdLoader extends BaseAdLoader {
    private RewardedLoader loader;
    private RewardedAd rewardedAd;

    public RewardedAdLoader(Context context, SignalToken token, com.unity3d.ads.core.request.AdRequest request, ErrorHandler errorHandler, RewardedAdLoadListener onLoad) {
        super(context, request, token, errorHandler);
        rewardedAd = new RewardedAd(context, request.getAdUnitId());
        loader = new RewardedLoader(onLoad, this);
        listenerHolder = loader;
    }

    @Override
    protected final void loadAd(AdRequest adRequest) {
        rewardedAd.loadAd(adRequest, loader.getRewardedLoadCallback());
    }

    @Override
    public final void show(Activity activity) {
        if (rewardedAd.isLoaded()) {
            // The full-screen callback is attached before show so that events from the showing ad
            // reach the RewardedLoader; the reward listener goes with the show call.
            rewardedAd.setFullScreenContentCallback(loader.fullScreenCallback);
            rewardedAd.show(activity, loader.rewardListener);
        } else {
            errorHandler.handleError(GmaError.notLoadedShowError(request));
        }
    }
}
