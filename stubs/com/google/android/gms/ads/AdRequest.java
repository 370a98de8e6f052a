// Stand-in for Google Mobile Ads' AdRequest (plain name) and its Builder; the request carries nothing here.
// The setting admob.fill (system property, default true) says whether the service has ads: when false, every load fails with ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    /** Whether a load gets an ad: the setting admob.fill. */
    public static boolean hasFill() {
        return Boolean.parseBoolean(System.getProperty("admob.fill", "true"));
    }

    public static class Builder {
        public Builder() {
        }

        public Builder setAdInfo(AdInfo info) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
