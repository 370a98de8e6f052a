/*
 * RewardedAdWrapper.loadAd gives it to its holder before the load starts.
 */
package com.unity3d.ads.scar.core.request;

/**
 * Told once the ad has loaded, so that it can be recorded for its placement.
 */
public interface RequestCallback {
    void onLoaded();
}
