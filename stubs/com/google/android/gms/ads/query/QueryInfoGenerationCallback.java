// Stand-in for Google Mobile Ads' query.QueryInfoGenerationCallback: receives a generated QueryInfo (generation never fails here).
package com.google.android.gms.ads.query;

/**
 * This stub lacks the real callback's onFailure(String), since generation here never fails.
 */
public class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }
}
