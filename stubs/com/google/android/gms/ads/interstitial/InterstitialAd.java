// Stand-in for Google Mobile Ads' interstitial.InterstitialAd: load() reports on the main looper (success, or AdRequest.loadError()); show opens then closes, each logged.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            int error = request.loadError();
            if (error < 0) loadCallback.onAdLoaded(new InterstitialAd());
            else loadCallback.onAdFailedToLoad(error);
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * This stub shows on every call, while a real ad shows once and reports later calls to
     * onAdFailedToShowFullScreenContent.
     */
    public void show(Activity activity) {
        Log.d("GoogleMobileAds", "interstitial shown");
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("GoogleMobileAds", "interstitial closed");
            callback.onAdDismissedFullScreenContent();
        });
    }
}
