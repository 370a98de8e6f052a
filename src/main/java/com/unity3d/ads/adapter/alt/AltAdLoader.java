/*
 * Starts interstitial and rewarded loads for placements, using signals kept in a registry this
 * instance owns. Each load looks up the placement's signal, builds a format-specific loader around
 * it, and posts a task wrapping that loader through MainThreadPoster. The interstitial task's
 * callback later writes the loader into adsByPlacement.
 */
package com.unity3d.ads.adapter.alt;

import android.content.Context;

import com.unity3d.ads.adapter.admob.InterstitialAdLoader;
import com.unity3d.ads.adapter.admob.RewardedAdLoader;
import com.unity3d.ads.adapter.signal.SignalCollector;
import com.unity3d.ads.adapter.signal.SignalRegistry;
import com.unity3d.ads.adapter.core.AdLoadListener;
import com.unity3d.ads.adapter.core.AdLoader;
import com.unity3d.ads.core.AdShower;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.MainThreadPoster;
import com.unity3d.ads.adapter.core.RewardedAdLoadListener;
import com.unity3d.ads.core.request.AdRequest;

public final class AltAdLoader extends AdShower implements AdLoader {

    /**
     * One registry per instance; the constructor passes it to the SignalCollector, and both load
     * methods read signals from it.
     */
    private SignalRegistry signalRegistry = new SignalRegistry();

    public AltAdLoader(ErrorHandler errorHandler) {
        super(errorHandler);

        signalCollector = new SignalCollector(signalRegistry);
    }

    @Override
    public final void load(Context context, AdRequest adRequest, AdLoadListener onLoad) {

        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(context, signalRegistry.getSignal(adRequest.getPlacementId()), adRequest, errorHandler, onLoad);

        // AdLoadTask.run is what calls loader.load, so the load request starts only when the
        // posted task runs, not during this method.
        MainThreadPoster.runOnMainThread(new AdLoadTask(this, interstitialAdLoader, adRequest), 0L);
    }

    @Override
    public final void load(Context context, AdRequest adRequest, RewardedAdLoadListener onLoad) {

        RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(context, signalRegistry.getSignal(adRequest.getPlacementId()), adRequest, errorHandler, onLoad);

        MainThreadPoster.runOnMainThread(new RewardedLoadTask(this, rewardedAdLoader, adRequest), 0L);
    }
}
