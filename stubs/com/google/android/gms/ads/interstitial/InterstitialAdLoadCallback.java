// Stand-in for Google Mobile Ads' interstitial.InterstitialAdLoadCallback: receives the loaded InterstitialAd, or the load's error code.
package com.google.android.gms.ads.interstitial;

public class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    /**
     * Here a failure carries an int code, while the real callback receives a LoadAdError.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
