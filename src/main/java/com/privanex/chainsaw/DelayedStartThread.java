/*
 * Waits one millisecond on a background thread, then posts AdsAndAnalyticsInitRunnable to the UI
 * thread, passing itself so the runnable can reach the activity through the activity field.
 */
package com.privanex.chainsaw;

final class DelayedStartThread extends Thread {
    final MainActivity activity;

    DelayedStartThread(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        try {
            sleep(1);
            this.activity.runOnUiThread(new AdsAndAnalyticsInitRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
