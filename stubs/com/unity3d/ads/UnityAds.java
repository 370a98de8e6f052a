// Stand-in for Unity Ads: initialize and load succeed on the main looper; show of a loaded placement starts, then completes.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    /** Load errors (loads never fail here). */
    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    private static final Set<String> LOADED = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LOADED.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    /** Shows a loaded placement once; a placement not loaded reports NOT_READY. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (!LOADED.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, placementId + " is not loaded");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }
}
