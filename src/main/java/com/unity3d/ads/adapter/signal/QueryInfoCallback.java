package com.unity3d.ads.adapter.signal;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.ads.core.DeferredTask;

/**
 * Callback from the SDK for a query info generation.
 */
public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    private DeferredTask listener;
    private String signalKey;

    /**
     * Keeps the signal key and task for use when query info generation reports back.
     */
    public QueryInfoCallback(String signalKey, DeferredTask listener) {
        this.listener = listener;
        this.signalKey = signalKey;
    }

    /**
     * Stores the query as the signal token under the signal key, then resumes the task.
     */
    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        SignalCollector.signalRegistry.putSignal(signalKey, new SignalToken(queryInfo.getQuery(), queryInfo));
        listener.resume();
    }
}
