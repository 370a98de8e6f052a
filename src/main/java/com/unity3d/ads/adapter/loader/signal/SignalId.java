package com.unity3d.ads.adapter.loader.signal;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * The values are set only in the constructor and have no setter, so they never change.
 */
public final class SignalId {

    private String signal;
    private QueryInfo queryInfo;

    public SignalId(String signal, QueryInfo queryInfo) {
        this.signal = signal;
        this.queryInfo = queryInfo;
    }

    public final QueryInfo getQueryInfo() {
        return queryInfo;
    }

    public final String getSignal() {
        return signal;
    }
}
