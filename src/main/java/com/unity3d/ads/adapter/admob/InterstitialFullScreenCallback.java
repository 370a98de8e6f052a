package com.unity3d.ads.adapter.admob;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback class used for listening to events after an interstitial has been shown.
 */
final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    /**
     * The loader whose shown interstitial this callback follows.
     */
    private InterstitialLoader owner;

    InterstitialFullScreenCallback(InterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        owner.request.onAdOpened();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.request.onAdClosed();
    }
}
