// Stand-in for Google Mobile Ads' interstitial.InterstitialAdLoadCallback: receives the loaded InterstitialAd.
package com.google.android.gms.ads.interstitial;

public class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
