/*
 * Initialization listener for Unity Ads. On completion it marks the activity initialized, serves a
 * pending banner and rewarded video, and always starts loading the "video" placement with a new
 * UnityVideoShowListener.
 */
package com.privanex.chainsaw;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Once Unity is ready, the banner and rewarded video that were waiting for it are served, and the
 * interstitial video is loaded.
 */
final class UnityInitListener implements IUnityAdsInitializationListener {
    private MainActivity activity;

    UnityInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        MainActivity.logDebug("Unity initialized");
        this.activity.unityInitialized = true;
        // Only the rewarded flag is cleared in this method; unityBannerPending is left as it is.
        if (this.activity.unityBannerPending) {
            this.activity.loadUnityBanner();
        }
        if (this.activity.unityRewardedPending) {
            this.activity.unityRewardedPending = false;
            this.activity.loadUnityRewardedVideo();
        }
        UnityAds.load("video", new UnityVideoShowListener(this.activity));
    }
}
