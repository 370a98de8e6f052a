/*
 * Builds a new ConsentDialog for the activity reached through the thread's owner and shows it, so
 * each run opens another dialog.
 */
package com.privanex.chainsaw;

/**
 * Runs on the UI thread and shows the consent dialog.
 */
final class ShowConsentDialogRunnable implements Runnable {
    private ConsentDialogThread thread;

    ShowConsentDialogRunnable(ConsentDialogThread consentDialogThread) {
        this.thread = consentDialogThread;
    }

    @Override
    public final void run() {
        new ConsentDialog(this.thread.owner.activity).show();
    }
}
