package com.unity3d.ads.adapter.signal;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * Token object for a gathered signal: the ad signal and the query info it came from.
 */
public final class SignalToken {
    private String adSignal;
    private QueryInfo queryInfo;

    /**
     * The value is kept as given and becomes a JSON value in SignalCollectTask; the query info
     * goes into the ad request.
     */
    public SignalToken(String adSignal, QueryInfo queryInfo) {
        this.adSignal = adSignal;
        this.queryInfo = queryInfo;
    }

    public final QueryInfo getQueryInfo() {
        return queryInfo;
    }

    /**
     * Gets the ad signal string.
     */
    public final String getAdSignal() {
        return adSignal;
    }
}
