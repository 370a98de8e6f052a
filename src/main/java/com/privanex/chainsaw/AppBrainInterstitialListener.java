/*
 * Receives AppBrain interstitial callbacks and only writes debug log lines through
 * MainActivity.logDebug; neither shown callback reads the stored activity.
 */
package com.privanex.chainsaw;

import com.appbrain.InterstitialListener;

final class AppBrainInterstitialListener implements InterstitialListener {
    private MainActivity activity;

    AppBrainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPresented() {
        MainActivity.logDebug("AppBrain interstitial presented");
    }

    @Override
    public final void onDismissed() {
        MainActivity.logDebug("AppBrain interstitial dismissed");
    }
}
