// Stand-in for AppBrain's interstitial builder (obfuscated name ab): show presents, then closes on the main looper, each logged.
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ab {
    private InterstitialListener listener;

    /** A new interstitial builder. */
    public static ab a() {
        return new ab();
    }

    public ab a(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the interstitial; true when shown. */
    public boolean b(Context context) {
        Log.d("AppBrain", "interstitial shown");
        listener.onPresented();
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("AppBrain", "interstitial closed");
            listener.onDismissed();
        });
        return true;
    }
}
