/*
 * Links one SDK interstitial to the caller's listener and the load's request callback. It owns the
 * ScarAdListener that the SDK calls, which reads the two fields below to forward events.
 */
package com.unity3d.ads.loader.gma;

import com.google.android.gms.ads.AdListener;
import com.unity3d.ads.scar.core.InterstitialAdListener;
import com.unity3d.ads.scar.core.request.RequestCallback;

public final class AdCallbackHolder
{
    private com.google.android.gms.ads.InterstitialAd interstitial;
    private AdListener adListener;
    /**
     * Null until setRequestCallback runs; ScarAdListener checks for null before calling it.
     */
    RequestCallback requestCallback;
    InterstitialAdListener loadListener;

    public AdCallbackHolder(com.google.android.gms.ads.InterstitialAd interstitial, InterstitialAdListener loadListener) {
        // Built once, so every load on this holder reuses the same SDK listener.
        adListener = new ScarAdListener(this);
        this.interstitial = interstitial;
        this.loadListener = loadListener;
    }

    public final AdListener getAdListener() {
        return adListener;
    }

    public final void setRequestCallback(RequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }
}
