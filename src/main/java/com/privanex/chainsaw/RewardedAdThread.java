/*
 * Posts ShowRewardedVideoRunnable to the UI thread, passing itself so the runnable can reach the
 * activity, then sleeps 10 ms before the thread ends.
 */
package com.privanex.chainsaw;

final class RewardedAdThread extends Thread {
    final MainActivity activity;

    RewardedAdThread(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        try {
            this.activity.runOnUiThread(new ShowRewardedVideoRunnable(this));
            sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
