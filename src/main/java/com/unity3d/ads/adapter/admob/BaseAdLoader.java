package com.unity3d.ads.adapter.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.unity3d.ads.adapter.signal.SignalToken;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.GmaError;
import com.unity3d.ads.gma.core.request.AdLoadListener;
import com.unity3d.ads.gma.core.request.AdLoader;

/**
 * Implementation of load logic shared across different ad formats
 */
public abstract class BaseAdLoader implements AdLoader {
    protected Context context;
    protected com.unity3d.ads.core.request.AdRequest request;
    protected ErrorHandler errorHandler;
    protected ListenerHolder listenerHolder;
    private SignalToken token;

    /**
     * Keeps the arguments as given; a null token is not rejected here and is only reported when
     * load runs.
     */
    public BaseAdLoader(Context context, com.unity3d.ads.core.request.AdRequest request, SignalToken token, ErrorHandler errorHandler) {
        // Save the arguments
        this.context = context;
        this.request = request;
        this.token = token;
        this.errorHandler = errorHandler;
    }

    /**
     * Final, so every format passes the token check before its loadAd hook runs.
     */
    public final void load(AdLoadListener listener) {
        // Verify metadata existence
        if (token == null) {
            errorHandler.handleError(GmaError.missingMetadataLoadError(request));
            // Stops after reporting, so the listener is never stored and loadAd is never
            // called.
            return;
        }

        // Create the ad info with the token's query info
        AdInfo info = new AdInfo(token.getQueryInfo(), request.getAdFormat());

        // Build the ad request
        AdRequest adRequest = new AdRequest.Builder().setAdInfo(info).build();

        // Set the listener in our listener holder
        listenerHolder.setListener(listener);

        // Load the ad
        loadAd(adRequest);
    }

    protected abstract void loadAd(AdRequest adRequest);
}
