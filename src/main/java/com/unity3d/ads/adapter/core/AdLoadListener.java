package com.unity3d.ads.adapter.core;

import com.unity3d.ads.gma.core.InterstitialListener;

/**
 * The caller's listener for one interstitial ad.
 */
public interface AdLoadListener extends InterstitialListener {
    void onAdClicked();

    void onAdLeftApplication();
}
