// Stand-in for Google Mobile Ads' AdListener: the events of banners and legacy InterstitialAds, all no-ops to override.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    /** The ad failed to load (with admob.fill false). */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad opened (full screen). */
    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }
}
