/*
 * Has the same six events as RewardedAdListener; load and show failures carry a numeric code and a
 * message.
 */
package com.unity3d.ads.gma.core;

/**
 * The caller's side of a rewarded load: told of each event of the ad.
 */
public interface RewardedRequest {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdOpened();

    void onAdClosed();

    void onUserEarnedReward();

    void onAdFailedToShow(int errorCode, String errorMessage);
}
