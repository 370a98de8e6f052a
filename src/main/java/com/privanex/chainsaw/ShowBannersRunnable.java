/*
 * Makes at most one banner visible, testing the AdMob view, the Unity view and adBannerManager in
 * turn. Each needs a non-null object, its loaded flag and a consentMode that allows it, and
 * adContainer is then asked to lay out again.
 */
package com.privanex.chainsaw;

import android.view.View;

final class ShowBannersRunnable implements Runnable {
    private MainActivity activity;

    ShowBannersRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // At most one banner is shown, in order AdMob, Unity, house banner. consentMode 3 needs
        // showBannerForChildren, and Unity is never shown then.
        if (this.activity.bannerAdView != null && this.activity.bannerLoaded && (this.activity.consentMode < 3 || (this.activity.consentMode == 3 && this.activity.showBannerForChildren))) {
            this.activity.bannerAdView.setVisibility(View.VISIBLE);
        } else if (this.activity.unityBannerView != null && this.activity.unityBannerLoaded && this.activity.consentMode < 3) {
            this.activity.unityBannerView.setVisibility(View.VISIBLE);
        } else if (this.activity.adBannerManager != null && this.activity.adBannerManager.loaded && (this.activity.consentMode < 3 || (this.activity.consentMode == 3 && this.activity.showBannerForChildren))) {
            this.activity.adBannerManager.showBanner();
        }
        // Relayout after any visibility change.
        if (this.activity.adContainer != null) {
            this.activity.adContainer.requestLayout();
        }
    }
}
