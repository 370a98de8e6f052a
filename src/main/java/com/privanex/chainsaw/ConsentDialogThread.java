/*
 * A background thread whose run() hands the consent dialog to the UI thread, using the activity
 * held by its StartupTimerCallback.
 */
package com.privanex.chainsaw;

/**
 * Dialogs must be built on the UI thread, so the consent dialog is posted there.
 */
final class ConsentDialogThread extends Thread {
    final StartupTimerCallback owner;

    ConsentDialogThread(StartupTimerCallback startupTimerCallback) {
        this.owner = startupTimerCallback;
    }

    @Override
    public final void run() {
        try {
            this.owner.activity.runOnUiThread(new ShowConsentDialogRunnable(this));
            // The sleep comes after the post, so it does not hold back the dialog.
            sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
