// Stand-in for Google Mobile Ads' interstitial ad (obfuscated name i): loads succeed on the main looper, show opens then closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    private final Handler main = new Handler(Looper.getMainLooper());
    private a_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** Ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        main.post(() -> {
            loaded = true;
            listener.a();
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad once; without one nothing happens. */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.b();
        main.post(() -> listener.c());
    }
}
