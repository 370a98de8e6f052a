/*
 * Hides every banner the activity may hold: first both banner views, then a relayout of their
 * container, then the banner manager. It changes views, so it must run on the UI thread, for
 * example posted through runOnUiThread.
 */
package com.privanex.chainsaw;

import android.view.View;

final class HideBannersRunnable implements Runnable {
    private MainActivity activity;

    HideBannersRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // INVISIBLE keeps the layout space. Each view is null-checked
        // because it may not exist yet.
        if (this.activity.bannerAdView != null) {
            this.activity.bannerAdView.setVisibility(View.INVISIBLE);
        }
        if (this.activity.unityBannerView != null) {
            this.activity.unityBannerView.setVisibility(View.INVISIBLE);
        }
        if (this.activity.adContainer != null) {
            this.activity.adContainer.requestLayout();
        }
        if (this.activity.adBannerManager != null) {
            this.activity.adBannerManager.hideBanner();
        }
    }
}
