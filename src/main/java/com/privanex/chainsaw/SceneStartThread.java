/*
 * Waits on a background thread for both the interstitial and the banner to report loaded, then
 * switches the engine to the main menu and shows banners.
 */
package com.privanex.chainsaw;

final class SceneStartThread extends Thread {
    private MainActivity activity;

    SceneStartThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            sleep(10);
            int i = 0;
            // Checks every 500 ms, up to 10 times, so the wait lasts about 5 s at most. For
            // example, if both flags are set at 1.2 s, the third check at about 1.5 s breaks out.
            // The scene switches whether or not the ads loaded.
            while (i < 10) {
                sleep(500);
                if (!this.activity.interstitialLoaded || !this.activity.bannerLoaded) {
                    i++;
                } else {
                    break;
                }
            }
            // Skips the switch and banners entirely when mEngine is null.
            if (this.activity.mEngine != null) {
                this.activity.mEngine.setScene(this.activity.mainMenuScene);
                this.activity.currentSceneName = "startScene";
                this.activity.showBanners();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
