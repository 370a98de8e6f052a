/*
 * Loads interstitial and rewarded ads and shows them through AdShower. It shares one
 * SignalRegistry with its signal collector, so signals gathered by load() can later be found by
 * placement ID. Each load builds the ad object on the calling thread and posts its SDK load to the
 * main looper. On success a callback stores the ad in adsByPlacement for show().
 */
package com.unity3d.ads.loader;

import android.content.Context;

import com.unity3d.ads.adapter.loader.signal.SignalCollector;
import com.unity3d.ads.adapter.loader.signal.SignalRegistry;
import com.unity3d.ads.scar.core.AdController;
import com.unity3d.ads.core.AdShower;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.scar.core.InterstitialAdListener;
import com.unity3d.ads.core.MainThreadPoster;
import com.unity3d.ads.scar.core.RewardedAdListener;
import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.loader.gma.InterstitialAd;
import com.unity3d.ads.scar.loader.gma.RewardedAdWrapper;

public final class AdLoader extends AdShower implements AdController
{
    /**
     * Same instance the collector writes to; lookups here depend on load() having run first for
     * the placement.
     */
    private SignalRegistry store;

    public AdLoader(ErrorHandler errorHandler) {
        super(errorHandler);
        store = new SignalRegistry();
        signalCollector = new SignalCollector(store);
    }

    @Override
    public final void loadInterstitial(Context context, AdRequest adRequest, InterstitialAdListener interstitialAdListener) {
        // A null signal makes BaseAd.load report a missing-metadata error instead of loading.
        InterstitialAd interstitialAd = new InterstitialAd(context, store.findSignal(adRequest.getPlacementId()), adRequest, errorHandler, interstitialAdListener);
        // On success LoadCallback replaces any ad already stored for this placement.
        MainThreadPoster.runOnMainThread(new LoadAdTask(this, interstitialAd, adRequest), 0L);
    }

    @Override
    public final void loadRewarded(Context context, AdRequest adRequest, RewardedAdListener rewardedAdListener) {
        RewardedAdWrapper rewardedAd = new RewardedAdWrapper(context, store.findSignal(adRequest.getPlacementId()), adRequest, errorHandler, rewardedAdListener);
        MainThreadPoster.runOnMainThread(new LoadRewardedAdTask(this, rewardedAd, adRequest), 0L);
    }
}
