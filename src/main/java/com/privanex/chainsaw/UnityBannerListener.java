/*
 * Tracks the Unity banner's load state in unityBannerLoaded and asks the activity to show menu
 * banners once a banner arrives. Clicks do nothing and other events only log.
 */
package com.privanex.chainsaw;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * unityBannerLoaded records whether the Unity banner loaded; ShowBannersRunnable shows unityBannerView only
 * when it is set.
 */
final class UnityBannerListener implements BannerView.IListener {
    private MainActivity activity;

    UnityBannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerLoaded(BannerView bannerAdView) {
        MainActivity.logDebug("onUnityBannerLoaded");
        // The flag is set before showBannersOnMenus runs, so that call already sees the banner as
        // loaded.
        this.activity.unityBannerLoaded = true;
        this.activity.showBannersOnMenus();
    }

    @Override
    public final void onBannerClick(BannerView bannerAdView) {
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        MainActivity.logDebug("onBannerFailedToLoad");
        // A failed load clears the flag, so a banner that loaded earlier is no longer treated as
        // loaded.
        this.activity.unityBannerLoaded = false;
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerAdView) {
        MainActivity.logDebug("onBannerLeftApplication");
    }
}
