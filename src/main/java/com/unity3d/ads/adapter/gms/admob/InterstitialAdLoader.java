/*
 * Loads and shows one GMA interstitial for an ad request. The constructor creates the
 * InterstitialAd with the request's ad unit id, plus a holder pairing it with the caller's
 * listener. BaseAdLoader.load then calls loadAd, which wires the holder's listener and callback
 * before requesting. showAd shows only a loaded ad.
 */
package com.unity3d.ads.adapter.gms.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.adapter.core.AdLoadListener;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.GmaError;
import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.adapter.core.request.RequestCallback;
import com.unity3d.ads.adapter.gms.signal.SignalId;

public final class InterstitialAdLoader extends BaseAdLoader {

    private InterstitialAd interstitial;

    private InterstitialCallbackHolder listenerHolder;

    public InterstitialAdLoader(Context context, SignalId signal, AdRequest adRequest, ErrorHandler errorHandler, AdLoadListener onLoad) {
        super(context, adRequest, signal, errorHandler);

        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adRequest.getAdUnitId());

        listenerHolder = new InterstitialCallbackHolder(interstitial, onLoad);
    }

    @Override
    public final void loadAd(RequestCallback callback, com.google.android.gms.ads.AdRequest gmsRequest) {
        interstitial.setAdListener(listenerHolder.getAdListener());

        // Set before interstitial.loadAd so the callback is in place when the listener's
        // onAdLoaded reads it; a later call replaces the earlier callback.
        listenerHolder.setCallback(callback);

        interstitial.loadAd(gmsRequest);
    }

    @Override
    public final void showAd(Activity activity) {
        // The ad is shown only when isLoaded() holds; otherwise a not-loaded error is reported.
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            errorHandler.handleError(GmaError.notLoadedShowError(request));
        }
    }
}
