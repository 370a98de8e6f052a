/*
 * One object serves as both load and show listener for the "video" placement. Load results set or
 * clear unityAdLoaded, and a failed or completed show calls loadNext, which passes this same
 * object to the next load.
 */
package com.privanex.chainsaw;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Loads and shows the Unity interstitial placement "video": unityAdLoaded follows its load, and
 * each show, finished or failed, loads the next one.
 */
final class UnityVideoShowListener implements IUnityAdsShowListener, IUnityAdsLoadListener {
    private MainActivity activity;

    UnityVideoShowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        this.activity.unityAdLoaded = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failed load is not retried here; the flag stays false until a later load succeeds.
        this.activity.unityAdLoaded = false;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        loadNext();
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        loadNext();
    }

    private void loadNext() {
        // Cleared first, so from the end of a show until onUnityAdsAdLoaded the activity sees no
        // ready ad.
        this.activity.unityAdLoaded = false;
        UnityAds.load("video", this);
    }
}
