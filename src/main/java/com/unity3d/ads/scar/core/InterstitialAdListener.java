package com.unity3d.ads.scar.core;

/**
 * The caller's listener for one interstitial ad.
 */
public interface InterstitialAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdOpened();

    void onAdClicked();

    void onAdLeftApplication();

    void onAdClosed();
}
