/*
 * Reacts to AdMob rewarded-video events. Most only log. A reward increments blockLevelUnlocked and
 * saves it. Closing resets the offer wait and refreshes the level-select banners. A failed load
 * falls back to Unity Ads.
 */
package com.privanex.chainsaw;

final class RewardedAdListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
    private MainActivity activity;

    RewardedAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        MainActivity.logDebug("rewarded Admob Loaded");
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        MainActivity.logDebug("rewarded Admob opened");
    }

    @Override
    public final void onRewardedVideoStarted() {
        MainActivity.logDebug("rewarded Admob started");
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        MainActivity.logDebug("rewarded Admob closed");
        // applyRewardedRequest runs first. Then videoOfferWaitLeft is refilled from
        // videoOfferWait, so the countdown to the next video offer starts over before the
        // level-select banners are redrawn.
        this.activity.applyRewardedRequest();
        this.activity.videoOfferWaitLeft = this.activity.videoOfferWait;
        this.activity.levelSelectScene.refreshBanners();
    }

    @Override
    public final void onRewarded(com.google.android.gms.ads.reward.RewardItem reward) {
        MainActivity.logDebug("rewarded Admob rewarded");
        // The reward is counted and saved as soon as it is granted, not when the ad closes.
        this.activity.blockLevelUnlocked++;
        this.activity.savePreferences();
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        MainActivity.logDebug("rewarded Admob left Application");
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) {
        MainActivity.logDebug("rewarded Admob Failed to load");
        // Falls back to Unity. Initialisation is requested here whenever it isn't already pending,
        // and the branches below then act on the current flags. If Unity is neither initialised
        // nor pending, a Unity rewarded video is marked as wanted and initUnityAds is called. If
        // initialisation is still pending, the video is only marked as wanted. If Unity is already
        // initialised, its rewarded video is loaded straight away.
        if (!this.activity.unityInitPending) {
            this.activity.initUnityAds();
        }
        if (!this.activity.unityInitialized && !this.activity.unityInitPending) {
            this.activity.unityRewardedPending = true;
            this.activity.initUnityAds();
        } else if (!this.activity.unityInitialized && this.activity.unityInitPending) {
            this.activity.unityRewardedPending = true;
        } else if (this.activity.unityInitialized) {
            this.activity.loadUnityRewardedVideo();
        }
    }

    @Override
    public final void onRewardedVideoCompleted() {
        MainActivity.logDebug("rewarded Admob completed");
    }
}
