// Stand-in for Google Mobile Ads' AdListener (plain name): the events of a legacy InterstitialAd, all no-ops to override.
package com.google.android.gms.ads;

public class AdListener {
    /** Loaded. */
    public void a() {
    }

    /** Opened. */
    public void b() {
    }

    /** Closed. */
    public void c() {
    }

    /** Left the application. */
    public void d() {
    }

    /** Clicked. */
    public void e() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
