// Stand-in for Google Mobile Ads' interstitial ad (obfuscated name i): the legacy InterstitialAd under the game's names.
package com.google.android.gms.ads;

import android.content.Context;

public class i extends InterstitialAd {
    public i(Context context) {
        super(context);
    }

    /** Ad unit id. */
    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        loadAd(request);
    }
}
