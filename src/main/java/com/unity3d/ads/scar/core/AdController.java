/*
 * Interstitial and rewarded loads differ only in listener type; AdExample chains them, loading the
 * rewarded ad after the interstitial closes.
 */
package com.unity3d.ads.scar.core;

import android.content.Context;

import com.unity3d.ads.core.request.AdRequest;

/**
 * Loads the ad for a request's placement and reports its events to the listener.
 */
public interface AdController {
    void loadInterstitial(Context context, AdRequest adRequest, InterstitialAdListener interstitialAdListener);

    void loadRewarded(Context context, AdRequest adRequest, RewardedAdListener rewardedAdListener);
}
