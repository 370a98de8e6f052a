package com.privanex.chainsaw;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    private MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Success marks bannerLoaded and shows the banner.
        this.activity.bannerLoaded = true;
        this.activity.showMyAdBanner();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        this.activity.bannerLoaded = false;
        // On failure the fallback banner is skipped in consentMode 3. Without a level scene,
        // startupAdFlag records the failure.
        if (this.activity.consentMode < 3) {
            this.activity.showBanner();
        }
        if (this.activity.levelScene != null) {
            this.activity.levelScene.startBanner();
        } else {
            this.activity.startupAdFlag = true;
        }
    }
}
