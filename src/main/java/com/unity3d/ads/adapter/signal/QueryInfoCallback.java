package com.unity3d.ads.adapter.signal;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.ads.core.DeferredTask;

/**
 * Callback from the SDK for a query info generation.
 */
public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    private DeferredTask listener;
    private SignalToken token;

    /**
     * Keeps the token and task for use when query info generation reports back.
     */
    public QueryInfoCallback(SignalToken token, DeferredTask listener) {
        this.listener = listener;
        this.token = token;
    }

}
