/*
 * Common load path for ads, which turns the stored signal into an SDK request. load() fails early
 * through the error handler when the signal is absent. Otherwise it wraps the signal's query info
 * and the request's ad format in AdInfo. It builds an SDK AdRequest and passes it to the
 * subclass's loadAd.
 */
package com.unity3d.ads.loader.gma;

import android.content.Context;

import com.google.android.gms.ads.query.AdInfo;
import com.unity3d.ads.adapter.loader.signal.SignalId;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.GmaError;
import com.unity3d.ads.scar.core.request.Ad;
import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.scar.core.request.RequestCallback;

public abstract class BaseAd implements Ad
{
    protected ErrorHandler errorHandler;
    protected AdRequest request;
    protected Context context;
    /**
     * May be null when no signal was found for the placement.
     */
    private SignalId metadata;

    public BaseAd(Context context, AdRequest adRequest, SignalId metadata, ErrorHandler errorListener) {
        super();
        this.context = context;
        request = adRequest;
        this.metadata = metadata;
        errorHandler = errorListener;
    }

    public final void load(RequestCallback requestCallback) {
        if(metadata != null)
        {
            // The signal's query info and the request's ad format go into AdInfo.
            AdInfo adInfo = new AdInfo(metadata.getQueryInfo(), request.getAdFormat());
            loadAd(requestCallback, new com.google.android.gms.ads.AdRequest.Builder().setAdInfo(adInfo).build());
            return;
        } else
        {
            // No load starts, so the request callback never fires and the ad never reaches
            // adsByPlacement.
            errorHandler.handleError(GmaError.missingMetadataLoadError(request));
            return;
        }
    }

    /**
     * Must start the SDK load and arrange for requestCallback.onLoaded on success.
     */
    protected abstract void loadAd(RequestCallback requestCallback, com.google.android.gms.ads.AdRequest adRequest);
}
