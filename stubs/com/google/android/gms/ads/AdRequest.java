// Stand-in for Google Mobile Ads' AdRequest and its Builder; the request carries only its AdInfo here.
// A request with an AdInfo but no query info fails with ERROR_CODE_INVALID_REQUEST. The setting admob.fill (system property, default true) says whether the service has ads: when false, every load fails with ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;
    AdInfo adInfo;

    protected AdRequest() {
    }

    /** The error code a load of this request fails with, or -1 when it gets an ad. */
    public int loadError() {
        if (adInfo != null && adInfo.getQueryInfo() == null) return ERROR_CODE_INVALID_REQUEST;
        return hasFill() ? -1 : ERROR_CODE_NO_FILL;
    }

    /** Whether a load gets an ad: the setting admob.fill. */
    public static boolean hasFill() {
        return Boolean.parseBoolean(System.getProperty("admob.fill", "true"));
    }

    public static class Builder {
        AdInfo adInfo;

        public Builder() {
        }

        public Builder setAdInfo(AdInfo info) {
            adInfo = info;
            return this;
        }

        /** Adds extras for a mediation adapter; nothing here reads them. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            // The extras are dropped here, whereas the real builder keeps them in the request for
            // the named adapter.
            return this;
        }

        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.adInfo = adInfo;
            return request;
        }
    }
}
