/*
 * Has no failure callbacks, unlike RewardedRequest: only load, open and close.
 */
package com.unity3d.ads.gma.core;

/**
 * The caller's side of an interstitial load: told when the ad has loaded, opened and closed.
 */
public interface InterstitialRequest {
    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();
}
