package com.unity3d.ads.adapter.admob;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Callback class used when an interstitial is loaded.
 */
final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The loader whose load this callback reports on.
     */
    private InterstitialLoader owner;

    InterstitialLoadCallback(InterstitialLoader owner) {
        this.owner = owner;
    }
}
