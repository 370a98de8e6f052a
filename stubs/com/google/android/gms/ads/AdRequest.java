// Stand-in for Google Mobile Ads' AdRequest (plain name) and its Builder; the request carries nothing here.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    protected AdRequest() {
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
