package com.privanex.chainsaw;

import com.google.android.gms.ads.a_2;

/**
 * interstitialLoaded follows the AdMob interstitial; after a show the next one is requested.
 */
final class AdMobInterstitialListener extends a_2 {
    private MainActivity activity;

    AdMobInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.interstitialLoaded = true;
    }

    @Override
    public final void a(int errorCode) {
        this.activity.interstitialLoaded = false;
    }

    @Override
    public final void c() {
        this.activity.applyInterstitialRequest();
    }
}
