/*
 * Builds and shows the rate dialog on the UI thread: a text view, a "later" button that saves
 * preferences, and a "now" button that opens the store page.
 */
package com.privanex.chainsaw;

import android.app.AlertDialog;
import android.os.Build;
import android.widget.TextView;

final class ShowRateDialogRunnable implements Runnable {
    private RateDialogThread thread;

    ShowRateDialogRunnable(RateDialogThread rateDialogThread) {
        this.thread = rateDialogThread;
    }

    @Override
    public final void run() {
        // Reset to 2 before showing. StartupTimerCallback's decrement must then bring it back to 0
        // before the dialog is offered again: startups that read 2 and 1 each decrement, and a
        // later one that reads 0 with a network shows it.
        this.thread.owner.activity.rateCountdown = 2;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.thread.owner.activity);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.drawable.icon);
        TextView textView = new TextView(this.thread.owner.activity);
        textView.setText(R.string.feedbackdescription2);
        builder.setView(textView);
        builder.setPositiveButton(R.string.later, new PositiveClickListener(this.thread.owner.activity));
        builder.setNegativeButton(R.string.now, new NegativeClickListener(this.thread.owner.activity));
        // setOnDismissListener on AlertDialog.Builder needs API 17. Below that, nothing would
        // restore banners and the scene name on dismissal, so they are left visible and the name
        // is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setOnDismissListener(new RateDialogDismissListener(this.thread.owner.activity));
            this.thread.owner.activity.hideBanners();
            this.thread.owner.activity.currentSceneName = "alertDialogScene";
        }
        builder.show();
    }
}
