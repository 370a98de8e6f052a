package com.unity3d.ads.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Each call makes a new Handler on the main Looper, so callers may be on any thread.
 */
public final class MainThreadPoster{
    // The delay argument is not applied; the runnable is posted without delay.
    public static void runOnMainThread(Runnable runnable, long delay) {
        (new Handler(Looper.getMainLooper())).postDelayed(runnable, 0);
    }
}
