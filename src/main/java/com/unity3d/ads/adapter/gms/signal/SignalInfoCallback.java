package com.unity3d.ads.adapter.gms.signal;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.ads.core.DeferredTask;

/**
 * Stores the generated query as the signal of its placement, then resumes the DeferredTask given
 * as onLoad.
 */
public final class SignalInfoCallback extends QueryInfoGenerationCallback {

    private String placementId;
    private DeferredTask listener;

    public SignalInfoCallback(String placementId, DeferredTask onLoad) {
        this.listener = onLoad;
        this.placementId = placementId;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        SignalCollector.signalRegistry.putSignal(placementId, new SignalId(queryInfo.getQuery(), queryInfo));
        listener.resume();
    }
}
