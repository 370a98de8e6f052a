/*
 * Relays AdMob interstitial callbacks to MainActivity, whose interstitialLoaded flag is the only
 * shared state. onAdClosed calls applyInterstitialRequest without touching that flag, so the flag
 * keeps its value until the next load callback.
 */
package com.privanex.chainsaw;

import com.google.android.gms.ads.AdListener;

/**
 * interstitialLoaded follows the AdMob interstitial; after a show the next one is requested.
 */
final class AdMobInterstitialListener extends AdListener {
    private MainActivity activity;

    AdMobInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        this.activity.interstitialLoaded = true;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        this.activity.interstitialLoaded = false;
    }

    @Override
    public final void onAdClosed() {
        this.activity.applyInterstitialRequest();
    }
}
