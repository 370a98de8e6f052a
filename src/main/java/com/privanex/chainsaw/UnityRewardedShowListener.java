/*
 * Handles the end of a Unity rewarded video. A completed view increments blockLevelUnlocked and
 * saves it. Any finish, completed or skipped, refills the offer wait and refreshes the
 * level-select banners. Show failures and clicks are ignored.
 */
package com.privanex.chainsaw;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

final class UnityRewardedShowListener implements IUnityAdsShowListener {
    private MainActivity activity;

    UnityRewardedShowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        MainActivity.logDebug("unity rewarded started");
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only COMPLETED grants the reward; any other completion state goes straight to the reset
        // below.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            MainActivity.logDebug("rewarded watch complete get reward");
            this.activity.blockLevelUnlocked++;
            this.activity.savePreferences();
        }
        MainActivity.logDebug("unity rewarded finished");
        // Mirrors RewardedAdListener.onRewardedVideoAdClosed, so both ad sources restart the wait
        // before the next video offer in the same way.
        this.activity.videoOfferWaitLeft = this.activity.videoOfferWait;
        this.activity.levelSelectScene.refreshBanners();
    }
}
