package com.privanex.chainsaw;

/**
 * Runs on the UI thread and shows the consent dialog.
 */
final class ThreadRunnable implements Runnable {
    private DelayedUiThread thread;

    ThreadRunnable(DelayedUiThread delayedUiThread) {
        this.thread = delayedUiThread;
    }

    @Override
    public final void run() {
        new ConsentDialog(this.thread.owner.activity).show();
    }
}
