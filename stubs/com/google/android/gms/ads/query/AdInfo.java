// Stand-in for Google Mobile Ads' query.AdInfo: the query info and ad string a request is built for; nothing reads them here.
package com.google.android.gms.ads.query;

public class AdInfo {
    public AdInfo(QueryInfo queryInfo, String adString) {
    }
}
