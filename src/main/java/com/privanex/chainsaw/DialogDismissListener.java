/*
 * When the dialog this is attached to is dismissed, banners come back and currentSceneName returns
 * to "startScene", so the activity is in its start-scene state once the dialog closes.
 */
package com.privanex.chainsaw;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private MainActivity activity;

    DialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.showBanners();
        this.activity.currentSceneName = "startScene";
    }
}
