// Stand-in for Google Mobile Ads' AdListener (plain name): the events of a legacy InterstitialAd, all no-ops to override (loaded, opened and closed come from a_2; a_2's failure a(int) reaches onAdFailedToLoad).
package com.google.android.gms.ads;

public class AdListener extends a_2 {
    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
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
