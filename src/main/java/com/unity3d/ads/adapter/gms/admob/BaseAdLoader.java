/*
 * Common load path for GMA ad loaders: a placement's stored query signal becomes a GMA ad request
 * that is handed to the subclass's loadAd. Subclasses supply only loadAd, and the final load keeps
 * the signal check in front of every request.
 */
package com.unity3d.ads.adapter.gms.admob;

import android.content.Context;

import com.google.android.gms.ads.query.AdInfo;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.GmaError;
import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.adapter.core.request.Loader;
import com.unity3d.ads.adapter.core.request.RequestCallback;
import com.unity3d.ads.adapter.gms.signal.SignalId;

public abstract class BaseAdLoader implements Loader {

    protected Context context;
    protected ErrorHandler errorHandler;
    protected AdRequest request;

    /**
     * Null when no signal was stored for the placement; set once and read only by load.
     */
    private SignalId signal;

    public BaseAdLoader(Context context, AdRequest request, SignalId signal, ErrorHandler errorHandler) {
        this.context = context;
        this.request = request;
        this.signal = signal;
        this.errorHandler = errorHandler;
    }

    public final void load(final RequestCallback callback) {
        // An ad can only be requested once its signal is known
        if (signal != null) {
            AdInfo adInfo = new AdInfo(signal.getQueryInfo(), request.getAdFormat());

            com.google.android.gms.ads.AdRequest gmsRequest = new com.google.android.gms.ads.AdRequest.Builder().setAdInfo(adInfo).build();

            loadAd(callback, gmsRequest);

        } else {
            // The callback is never invoked on this path, so no loader gets recorded for the
            // placement.
            errorHandler.handleError(GmaError.missingMetadataLoadError(request));
        }
    }

    protected abstract void loadAd(RequestCallback callback, com.google.android.gms.ads.AdRequest gmsRequest);
}
