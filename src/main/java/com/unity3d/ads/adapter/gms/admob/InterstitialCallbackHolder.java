/*
 * Holds the state shared with an interstitial's event listener: the caller's AdLoadListener and
 * the RequestCallback of the current load.
 */
package com.unity3d.ads.adapter.gms.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.adapter.core.AdLoadListener;
import com.unity3d.ads.adapter.core.request.RequestCallback;

public final class InterstitialCallbackHolder {

    private InterstitialAd interstitial;

    /**
     * Built with this holder, so the listener reads handler and callback from here when events
     * arrive.
     */
    private AdListener adListener = new InterstitialAdListener(this);

    RequestCallback callback;
    AdLoadListener handler;

    public InterstitialCallbackHolder(InterstitialAd interstitial, AdLoadListener handler) {
        this.interstitial = interstitial;
        this.handler = handler;
    }

    public final AdListener getAdListener() {
        return adListener;
    }

    public final void setCallback(RequestCallback callback) {
        this.callback = callback;
    }
}
