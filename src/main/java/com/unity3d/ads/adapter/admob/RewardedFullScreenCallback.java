package com.unity3d.ads.adapter.admob;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback class used for listening to events after a rewarded ad has been shown.
 */
final class RewardedFullScreenCallback extends FullScreenContentCallback {
    /**
     * The loader whose shown rewarded ad this callback follows.
     */
    private RewardedLoader owner;

    RewardedFullScreenCallback(RewardedLoader owner) {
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
