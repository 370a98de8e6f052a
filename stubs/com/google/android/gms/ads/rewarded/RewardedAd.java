// Stand-in for Google Mobile Ads' rewarded.RewardedAd: loads report on the main looper (success, or AdRequest.loadError()); show opens, then rewards and closes, each logged.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private FullScreenContentCallback fullScreenCallback;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        main.post(() -> {
            int error = request.loadError();
            if (error >= 0) {
                callback.onRewardedAdFailedToLoad(error);
                return;
            }
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(1);
            return;
        }
        loaded = false;
        Log.d("GoogleMobileAds", "rewarded ad shown");
        callback.onRewardedAdOpened();
        // Here the reward always follows on the next looper turn, while a real ad grants it only
        // once the user has watched enough.
        main.post(() -> {
            Log.d("GoogleMobileAds", "rewarded ad rewarded and closed");
            callback.onUserEarnedReward(new RewardItem());
            callback.onRewardedAdClosed();
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenCallback = callback;
    }

    /** Shows the loaded ad to the full-screen callback set before; without one nothing happens (callers check isLoaded()). */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // Here a second show returns silently, while the real ad reports it to
        // onAdFailedToShowFullScreenContent.
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.d("GoogleMobileAds", "rewarded ad shown");
        fullScreenCallback.onAdShowedFullScreenContent();
        main.post(() -> {
            Log.d("GoogleMobileAds", "rewarded ad rewarded and closed");
            rewardListener.onUserEarnedReward(new RewardItem());
            fullScreenCallback.onAdDismissedFullScreenContent();
        });
    }
}
