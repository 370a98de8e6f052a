// Stand-in for Google Mobile Ads' rewarded video ad (obfuscated name reward.c): loads succeed (no fill with admob.fill false), show plays through to the reward and closes, each logged.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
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
            if (!AdRequest.hasFill()) {
                listener.a(AdRequest.ERROR_CODE_NO_FILL);
                return;
            }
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
        Log.d("GoogleMobileAds", "rewarded video shown");
        listener.b();
        listener.c();
        main.post(() -> {
            listener.f();
            Log.d("GoogleMobileAds", "rewarded video rewarded and closed");
            listener.a(new b());
            listener.d();
        });
    }
}
