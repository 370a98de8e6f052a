package com.privanex.chainsaw;

/**
 * Dialogs must be built on the UI thread, so the consent dialog is posted there.
 */
final class DelayedUiThread extends Thread {
    final StartupTimerCallback owner;

    DelayedUiThread(StartupTimerCallback startupTimerCallback) {
        this.owner = startupTimerCallback;
    }

    @Override
    public final void run() {
        try {
            this.owner.activity.runOnUiThread(new ThreadRunnable(this));
            sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
