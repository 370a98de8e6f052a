/*
 * Adds click and left-application events to the InterstitialRequest callbacks it extends.
 */
package com.unity3d.ads.adapter.core;

import com.unity3d.ads.gma.core.InterstitialRequest;

/**
 * The caller's listener for one interstitial ad.
 */
public interface AdLoadListener extends InterstitialRequest {
    void onAdClicked();

    void onAdLeftApplication();
}
