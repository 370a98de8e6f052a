/*
 * When the rate dialog is dismissed, shows banners again and sets currentSceneName back to
 * "startScene". This reverses the hideBanners call and the "alertDialogScene" name set by
 * ShowRateDialogRunnable.
 */
package com.privanex.chainsaw;

import android.content.DialogInterface;

final class RateDialogDismissListener implements DialogInterface.OnDismissListener {
    private MainActivity activity;

    RateDialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.showBanners();
        this.activity.currentSceneName = "startScene";
    }
}
