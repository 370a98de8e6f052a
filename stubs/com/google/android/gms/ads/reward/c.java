// Stand-in for Google Mobile Ads' rewarded video ad (obfuscated name reward.c): loads succeed, show plays through to the reward and closes.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.d_2;

public class c {
    private final Handler main = new Handler(Looper.getMainLooper());
    private d listener;
    private boolean loaded;

    public void a(d listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, d_2 request) {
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
        listener.c();
        main.post(() -> {
            listener.f();
            listener.a(new b());
            listener.d();
        });
    }
}
