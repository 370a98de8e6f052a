/*
 * Bridges AdMob banner callbacks into MainActivity's shared flags, bannerLoaded and
 * houseBannerPending. A failure can start two fallbacks together, the Unity banner and the house
 * banner, because neither call depends on the other.
 */
package com.privanex.chainsaw;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
    private MainActivity activity;

    BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Success marks bannerLoaded and shows the banner.
        this.activity.bannerLoaded = true;
        this.activity.showBannersOnMenus();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        this.activity.bannerLoaded = false;
        // On failure the fallback banner is skipped in consentMode 3. Without the house banner,
        // houseBannerPending records the failure.
        if (this.activity.consentMode < 3) {
            // consentMode 0 and negative values also load the Unity banner; only 3 and above skip
            // it.
            this.activity.loadUnityBanner();
        }
        if (this.activity.adBannerManager != null) {
            this.activity.adBannerManager.startBanner();
        } else {
            this.activity.houseBannerPending = true;
        }
    }
}
