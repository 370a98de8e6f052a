/*
 * Posts a ShowRateDialogRunnable, built with this thread, to the owner's activity, then sleeps 10
 * ms. An interrupt during that sleep only prints its stack trace.
 */
package com.privanex.chainsaw;

/**
 * Dialogs must be built on the UI thread, so the rate dialog is posted there.
 */
final class RateDialogThread extends Thread {
    final StartupTimerCallback owner;

    RateDialogThread(StartupTimerCallback startupTimerCallback) {
        this.owner = startupTimerCallback;
    }

    @Override
    public final void run() {
        try {
            this.owner.activity.runOnUiThread(new ShowRateDialogRunnable(this));
            sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
