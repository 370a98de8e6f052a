// Stand-in for Google Mobile Ads' query.AdInfo: the query info and ad string a request is built for; loads read the query info.
package com.google.android.gms.ads.query;

public class AdInfo {
    private final QueryInfo queryInfo;

    /**
     * The ad string is dropped here, while the real AdInfo also returns it from getAdString.
     */
    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
    }

    public QueryInfo getQueryInfo() {
        return queryInfo;
    }
}
