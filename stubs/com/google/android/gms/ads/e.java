// Stand-in for Google Mobile Ads' ad request builder (obfuscated name e): network extras in, d_2 request out.
package com.google.android.gms.ads;

import android.os.Bundle;

public class e extends AdRequest.Builder {
    /** Adds extras for a mediation adapter; nothing here reads them. */
    public e a(Class<?> adapterClass, Bundle extras) {
        return this;
    }

    public d_2 a() {
        d_2 request = new d_2();
        request.adInfo = adInfo;
        return request;
    }
}
