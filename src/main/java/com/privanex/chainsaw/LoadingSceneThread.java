/*
 * Runs the transition before the next scene on a background thread. With a network it shows the
 * loading scene, asks the UI thread for an interstitial after 800 ms, and advances after a further
 * 2800 ms. Without a network it advances at once.
 */
package com.privanex.chainsaw;

final class LoadingSceneThread extends Thread {
    final MainActivity activity;
    final long startTime;

    LoadingSceneThread(MainActivity mainActivity, long startTime) {
        this.activity = mainActivity;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        try {
            if (this.activity.isNetworkAvailable()) {
                this.activity.loadingScene.prepare();
                this.activity.mEngine.setScene(this.activity.loadingScene);
                this.activity.currentSceneName = "loadingInGameScene";
                sleep(800);
                this.activity.runOnUiThread(new ShowInterstitialRunnable(this));
                sleep(2800);
                // Advances only if currentSceneName is still "loadingInGameScene" after both
                // waits, so a scene change made meanwhile is not overridden. It also skips the
                // switch if mEngine has become null.
                if (this.activity.currentSceneName.equals("loadingInGameScene") && this.activity.mEngine != null) {
                    this.activity.showNextScene();
                    return;
                }
                return;
            }
            this.activity.showNextScene();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
