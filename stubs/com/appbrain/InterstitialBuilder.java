// Stand-in for AppBrain's InterstitialBuilder: show presents, then closes on the main looper, each logged.
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialBuilder {
    private InterstitialListener listener;

    /** A new interstitial builder. */
    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the interstitial; true when shown. */
    public boolean show(Context context) {
        Log.d("AppBrain", "interstitial shown");
        listener.onPresented();
        // The close is posted with no user action, unlike the real SDK, where the user closes the
        // interstitial.
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("AppBrain", "interstitial closed");
            listener.onDismissed();
        });
        return true;
    }
}
