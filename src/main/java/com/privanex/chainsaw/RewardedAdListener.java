package com.privanex.chainsaw;

/**
 * A rewarded AdMob failure falls back to Unity; the reward itself comes only from the reward
 * callback.
 */
final class RewardedAdListener implements com.google.android.gms.ads.reward.d {
    private MainActivity activity;

    RewardedAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        MainActivity.logDebug("rewarded Admob Loaded");
    }

    @Override
    public final void b() {
        MainActivity.logDebug("rewarded Admob opened");
    }

    @Override
    public final void c() {
        MainActivity.logDebug("rewarded Admob started");
    }

    /**
     * Runs on every close, rewarded or not, so the timer is reset even without a reward.
     */
    @Override
    public final void d() {
        MainActivity.logDebug("rewarded Admob closed");
        this.activity.applyRewardedRequest();
        this.activity.videoOfferWaitLeft = this.activity.videoOfferWait;
        this.activity.levelSelectScene.refreshBanners();
    }

    @Override
    public final void a(com.google.android.gms.ads.reward.b reward) {
        MainActivity.logDebug("rewarded Admob rewarded");
        this.activity.blockLevelUnlocked++;
        this.activity.savePreferences();
    }

    @Override
    public final void e() {
        MainActivity.logDebug("rewarded Admob left Application");
    }

    @Override
    public final void a(int errorCode) {
        MainActivity.logDebug("rewarded Admob Failed to load");
        if (!this.activity.unityInitPending) {
            this.activity.initUnityAds();
        }
        // Unity not ready and not initializing: queue the load and start init. Initializing: just
        // queue it. Ready: load now.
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
    public final void f() {
        MainActivity.logDebug("rewarded Admob completed");
    }
}
