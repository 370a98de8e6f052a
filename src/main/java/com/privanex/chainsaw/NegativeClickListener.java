/*
 * Handles the rate dialog's "now" button: it marks feedback as shown, saves that, and opens the
 * app's store page.
 */
package com.privanex.chainsaw;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    NegativeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // feedbackShown is saved before leaving the app, so StartupTimerCallback stops offering
        // the rate dialog on later startups.
        this.activity.feedbackShown = true;
        this.activity.savePreferences();
        Uri uri = Uri.parse("market://details?id=com.example.chainsaw");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The market URI is opened only if some activity can handle it, because startActivity
        // would throw ActivityNotFoundException when none can.
        if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            this.activity.startActivity(intent);
        }
    }
}
