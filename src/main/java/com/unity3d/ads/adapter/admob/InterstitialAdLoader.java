/*
 * Interstitial loader on the Google Mobile Ads SDK. The constructor hands context, request, token
 * and error handler to BaseAdLoader and wraps the caller's listener in one InterstitialLoader.
 * loadAd starts InterstitialAd.load with the request's ad unit id and that loader's callback, and
 * show plays the ad it stored.
 */
package com.unity3d.ads.adapter.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.adapter.core.AdLoadListener;
import com.unity3d.ads.adapter.signal.SignalToken;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.GmaError;

/**
 * Interstitial format: loads through InterstitialAd.load and keeps the ad its load callback hands
 * over.
 */
public final class InterstitialAdLoader extends BaseAdLoader {
    private InterstitialLoader loader;
    /**
     * Set by InterstitialLoadCallback once loaded; null until then.
     */
    InterstitialAd interstitialAd;

    public InterstitialAdLoader(Context context, SignalToken token, com.unity3d.ads.core.request.AdRequest request, ErrorHandler errorHandler, AdLoadListener onLoad) {
        super(context, request, token, errorHandler);
        loader = new InterstitialLoader(onLoad, this);
        // The same InterstitialLoader is also put in the inherited listenerHolder field.
        listenerHolder = loader;
    }

    @Override
    protected final void loadAd(AdRequest adRequest) {
        InterstitialAd.load(context, request.getAdUnitId(), adRequest, loader.getLoadCallback());
    }

    @Override
    public final void show(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            // Showing before a load has succeeded reports notLoadedShowError for this request
            // rather than throwing.
            errorHandler.handleError(GmaError.notLoadedShowError(request));
        }
    }
}
