/*
 * Shows a rewarded video on the UI thread. It prefers a loaded AdMob rewardedAd and falls back to
 * a ready Unity video; with neither, it does nothing.
 */
package com.privanex.chainsaw;

final class ShowRewardedVideoRunnable implements Runnable {
    private RewardedAdThread thread;

    ShowRewardedVideoRunnable(RewardedAdThread rewardedAdThread) {
        this.thread = rewardedAdThread;
    }

    @Override
    public final void run() {
        try {
            if (this.thread.activity.rewardedAd == null || !this.thread.activity.rewardedAd.isLoaded()) {
                if (this.thread.activity.unityRewardReady) {
                    this.thread.activity.showUnityRewardedVideo();
                    MainActivity.logDebug("show unity rewarded video");
                    // Both show paths reset sceneSwitchCount and stamp lastAdTime, so either ad
                    // source leaves the same state behind.
                    this.thread.activity.sceneSwitchCount = 0;
                    this.thread.activity.lastAdTime = System.currentTimeMillis();
                    return;
                }
                return;
            }
            this.thread.activity.rewardedAd.show();
            MainActivity.logDebug("show rewarded video");
            this.thread.activity.sceneSwitchCount = 0;
            this.thread.activity.lastAdTime = System.currentTimeMillis();
        } catch (Exception ex) {
            // Exceptions from either show call are logged instead of escaping the UI-thread
            // runnable.
            MainActivity.logDebug("show rewarded video error " + ex.toString());
        }
    }
}
