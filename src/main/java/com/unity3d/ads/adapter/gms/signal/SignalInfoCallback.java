package com.unity3d.ads.adapter.gms.signal;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.ads.core.DeferredTask;

/**
 * Keeps the SignalId and the DeferredTask given as onLoad together for query info generation.
 */
public final class SignalInfoCallback extends QueryInfoGenerationCallback {

    private SignalId signal;
    private DeferredTask listener;

    public SignalInfoCallback(SignalId signal, DeferredTask onLoad) {
        this.listener = onLoad;
        this.signal = signal;
    }
}
