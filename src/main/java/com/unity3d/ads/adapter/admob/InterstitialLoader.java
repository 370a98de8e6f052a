package com.unity3d.ads.adapter.admob;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.gma.core.InterstitialRequest;

/**
 * Data storage for an interstitial ad load, along with the callback objects it uses.
 */
public final class InterstitialLoader extends ListenerHolder {

    /**
     * Both callbacks receive this loader before the constructor body runs, so their constructors
     * must not read request or adLoader.
     */
    private final InterstitialAdLoadCallback loadCallback = new InterstitialLoadCallback(this);
    final FullScreenContentCallback fullScreenCallback = new InterstitialFullScreenCallback(this);

    final InterstitialRequest request;
    /**
     * Separate from the AdLoadListener stored through setListener.
     */
    final InterstitialAdLoader adLoader;

    public InterstitialLoader(InterstitialRequest request, InterstitialAdLoader adLoader) {
        this.request = request;
        this.adLoader = adLoader;
    }

    /**
     * Returns the same instance on every call.
     */
    public final InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
