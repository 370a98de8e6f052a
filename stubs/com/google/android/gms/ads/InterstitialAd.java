// Stand-in for Google Mobile Ads' InterstitialAd (legacy API): loads report on the main looper (success, or AdRequest.loadError()), show opens then closes, each logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The ad unit ID is ignored in this stub; the real legacy InterstitialAd requires it to be set
     * and throws IllegalStateException from loadAd otherwise.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        main.post(() -> {
            int error = request.loadError();
            if (error >= 0) {
                listener.onAdFailedToLoad(error);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad once; without one nothing happens (callers check isLoaded() first). */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.d("GoogleMobileAds", "interstitial shown");
        listener.onAdOpened();
        main.post(() -> {
            Log.d("GoogleMobileAds", "interstitial closed");
            listener.onAdClosed();
        });
    }
}
