// Stand-in for Google Mobile Ads' query.QueryInfo: a local query string per generation, delivered on the main looper.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    /** Makes a new, unique query for the app and ad format and posts it to the callback. */
    public static void generate(Context context, String adFormat, QueryInfoGenerationCallback callback) {
        // The real generate takes an AdFormat and an AdRequest, while here the format is a plain
        // string.
        QueryInfo info = new QueryInfo(context.getPackageName() + "/" + adFormat + "/" + UUID.randomUUID());
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(info));
    }

    public String getQuery() {
        return query;
    }
}
