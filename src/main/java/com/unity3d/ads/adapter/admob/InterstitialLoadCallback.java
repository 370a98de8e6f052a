package com.unity3d.ads.adapter.admob;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Callback class used when an interstitial is loaded.
 */
final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The loader whose load this callback reports on.
     */
    private InterstitialLoader owner;

    InterstitialLoadCallback(InterstitialLoader owner) {
        this.owner = owner;
    }

    /**
     * Hands the ad to its loader, then tells the caller and records the loader by placement.
     */
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(owner.fullScreenCallback);
        owner.adLoader.interstitialAd = interstitialAd;
        owner.request.onAdLoaded();
        owner.getListener().onComplete();
    }
}
