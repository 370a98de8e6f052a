/*
 * Two load overloads; the listener type chooses between the interstitial and the rewarded path.
 */
package com.unity3d.ads.adapter.core;

import android.content.Context;

import com.unity3d.ads.core.request.AdRequest;

/**
 * Loads the ad for a request's placement and reports its events to the listener.
 */
public interface AdLoader {
    void load(Context context, AdRequest adRequest, AdLoadListener onLoad);

    void load(Context context, AdRequest adRequest, RewardedAdLoadListener onLoad);
}
