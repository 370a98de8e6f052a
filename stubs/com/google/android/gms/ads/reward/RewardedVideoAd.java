// Stand-in for Google Mobile Ads' reward.RewardedVideoAd: loads succeed (no fill with admob.fill false), show plays through to the reward and closes, each logged.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        main.post(() -> {
            if (!AdRequest.hasFill()) {
                listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                return;
            }
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad once; without one nothing happens. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.d("GoogleMobileAds", "rewarded video shown");
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        // Here the whole video plays out within one looper turn and the reward is always granted,
        // while a real ad waits for the user to watch it.
        main.post(() -> {
            listener.onRewardedVideoCompleted();
            Log.d("GoogleMobileAds", "rewarded video rewarded and closed");
            listener.onRewarded(new RewardItem());
            listener.onRewardedVideoAdClosed();
        });
    }
}
