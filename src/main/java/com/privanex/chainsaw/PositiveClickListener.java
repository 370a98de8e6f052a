/*
 * Handles the rate dialog's "later" button by saving preferences after ShowRateDialogRunnable has
 * reset rateCountdown to 2.
 */
package com.privanex.chainsaw;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    PositiveClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.savePreferences();
    }
}
