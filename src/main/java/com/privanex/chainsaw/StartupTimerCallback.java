/*
 * Runs once when the engine's startup timer fires. It loads saved preferences, sets first-launch
 * values, and loads textures and game objects. It then either starts the consent dialog, or goes
 * to the main menu and may offer the rate dialog before showing banners.
 */
package com.privanex.chainsaw;

import android.content.Context;
import android.os.Vibrator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class StartupTimerCallback implements ITimerCallback {
    final MainActivity activity;

    StartupTimerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimePassed(TimerHandler pTimerHandler) {
        // Unregistering first makes the timer one-shot, so this setup does not repeat on later
        // ticks.
        this.activity.mEngine.unregisterUpdateHandler(pTimerHandler);
        this.activity.loadPreferences();
        // On first launch, blockLevelUnlocked starts at 0 when consentMode is 0 and at
        // blockLevelRequired otherwise. firstLaunch is saved as false so this runs once.
        if (this.activity.firstLaunch) {
            this.activity.firstLaunch = false;
            if (this.activity.consentMode == 0) {
                this.activity.blockLevelUnlocked = 0;
            } else {
                this.activity.blockLevelUnlocked = this.activity.blockLevelRequired;
            }
            this.activity.savePreferences();
        }
        this.activity.vertexBufferManager = this.activity.getVertexBufferObjectManager();
        this.activity.loadTextures();
        this.activity.initGameObjects();
        this.activity.vibrator = (Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE);
        // With consentMode 0, ConsentDialogThread takes over, and the main menu and banners are
        // not set up here.
        if (this.activity.consentMode == 0) {
            new ConsentDialogThread(this).start();
            return;
        }
        this.activity.mEngine.setScene(this.activity.mainMenuScene);
        this.activity.currentSceneName = "startScene";
        if (!this.activity.feedbackShown) {
            // Each startup with feedback not yet shown decrements rateCountdown while it is
            // positive or the network is down. For example, from 1 it drops to 0 and banners show;
            // the next startup, with a network and 0, starts RateDialogThread. Without a network
            // the count can go below 0, which still counts as due.
            if (this.activity.rateCountdown > 0 || !this.activity.isNetworkAvailable()) {
                this.activity.rateCountdown--;
            } else {
                // Returning here skips showBanners; the rate dialog's dismiss listener shows them
                // once the dialog closes.
                new RateDialogThread(this).start();
                return;
            }
        }
        this.activity.showBanners();
    }
}
