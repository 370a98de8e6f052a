/*
 * Interstitial ad backed by the SDK interstitial, made with the request's ad unit ID. Loading
 * attaches the holder's listener and callback and then starts the SDK load. show() displays the ad
 * only once the SDK reports it loaded.
 */
package com.unity3d.ads.loader.gma;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.adapter.loader.signal.SignalId;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.GmaError;
import com.unity3d.ads.scar.core.InterstitialAdListener;
import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.scar.core.request.RequestCallback;

public final class InterstitialAd extends BaseAd
{
    private com.google.android.gms.ads.InterstitialAd interstitial;
    private AdCallbackHolder holder;

    public InterstitialAd(Context context, SignalId signalId, AdRequest adRequest, ErrorHandler errorHandler, InterstitialAdListener interstitialAdListener) {
        super(context, adRequest, signalId, errorHandler);
        interstitial = new com.google.android.gms.ads.InterstitialAd(context);
        interstitial.setAdUnitId(adRequest.getAdUnitId());
        // The holder's listener is attached only at load time, not here.
        holder = new AdCallbackHolder(interstitial, interstitialAdListener);
    }

    @Override
    public final void loadAd(RequestCallback callback, com.google.android.gms.ads.AdRequest gmaRequest) {
        // Listener and callback are set before loadAd so any load event finds them in place.
        interstitial.setAdListener(holder.getAdListener());
        holder.setRequestCallback(callback);
        interstitial.loadAd(gmaRequest);
    }

    @Override
    public final void show(Activity activity) {
        // When the ad is not yet loaded, an INTERNAL_SHOW_ERROR is reported and nothing is shown.
        if(interstitial.isLoaded()) {
            interstitial.show();
            return;
        } else {
            errorHandler.handleError(GmaError.notLoadedShowError(request));
            return;
        }
    }
}
