/*
 * RewardedAdWrapper hands it to a RewardedAdHolder, and AdExample.Events implements it.
 */
package com.unity3d.ads.scar.core;

/**
 * The caller's listener for one rewarded ad.
 */
public interface RewardedAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdOpened();

    void onAdClosed();

    void onUserEarnedReward();

    void onAdFailedToShow(int errorCode, String errorMessage);
}
