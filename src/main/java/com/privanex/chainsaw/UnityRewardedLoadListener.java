/*
 * Keeps unityRewardReady in step with Unity rewarded-video loading. ShowRewardedVideoRunnable
 * shows the Unity video only while this flag is true, and only when no AdMob video is loaded.
 */
package com.privanex.chainsaw;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    private MainActivity activity;

    UnityRewardedLoadListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        MainActivity.logDebug("unityRewardedLoaded true");
        this.activity.unityRewardReady = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        MainActivity.logDebug("unityRewardedLoaded false");
        this.activity.unityRewardReady = false;
    }
}
