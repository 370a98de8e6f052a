package com.unity3d.ads.adapter.admob;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.gma.core.InterstitialListener;

/**
 * Data storage for an interstitial ad load, along with the callback objects it uses.
 */
public final class InterstitialLoader extends ListenerHolder {

    /**
     * Both callbacks receive this loader before the constructor body runs, so their constructors
     * must not read adListener or adLoader.
     */
    private final InterstitialAdLoadCallback loadCallback = new InterstitialLoadCallback(this);
    final FullScreenContentCallback fullScreenCallback = new InterstitialFullScreenCallback(this);

    final InterstitialListener adListener;
    /**
     * Separate from the AdLoadListener stored through setListener.
     */
    final InterstitialAdLoader adLoader;

    public InterstitialLoader(InterstitialListener adListener, InterstitialAdLoader adLoader) {
        this.adListener = adListener;
        this.adLoader = adLoader;
    }

    /**
     * Returns the same instance on every call.
     */
    public final InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
