/*
 * Shows the activity's interstitial and then sets lastAdTime, reaching both through the
 * LoadingSceneThread given at construction; lastAdTime changes only after showInterstitialAd
 * returns.
 */
package com.privanex.chainsaw;

final class ShowInterstitialRunnable implements Runnable {
    private LoadingSceneThread loader;

    ShowInterstitialRunnable(LoadingSceneThread loadingSceneThread) {
        this.loader = loadingSceneThread;
    }

    @Override
    public final void run() {
        // Records the thread's start time, not the moment of showing, as the last ad time.
        this.loader.activity.showInterstitialAd();
        this.loader.activity.lastAdTime = this.loader.startTime;
    }
}
