// Stand-in for Unity Ads' banner view: a plain View whose load reports onBannerLoaded on the main looper
// (onBannerFailedToLoad when the setting unity.fill, a system property, is false).
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BannerView extends View {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        // The placement and size are ignored here, so the view draws nothing, while the real
        // banner loads that placement's ad at that size.
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Boolean.parseBoolean(System.getProperty("unity.fill", "true"))) listener.onBannerLoaded(this);
            else listener.onBannerFailedToLoad(this, new BannerErrorInfo());
        });
    }
}
