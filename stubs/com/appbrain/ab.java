// Stand-in for AppBrain's interstitial builder (obfuscated name ab): show presents, then closes on the main looper.
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
        listener.onPresented();
        new Handler(Looper.getMainLooper()).post(() -> listener.onDismissed());
        return true;
    }
}
