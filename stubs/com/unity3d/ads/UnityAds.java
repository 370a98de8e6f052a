// Stand-in for Unity Ads: initialize and load succeed on the main looper (loads report NO_FILL when the setting unity.fill,
// a system property, is false); show of a loaded placement starts, then completes, each logged.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    /** Load errors (NO_FILL with unity.fill false). */
    public enum UnityAdsLoadError {
        /**
         * The enum has only NO_FILL here, while the real one also covers errors such as TIMEOUT
         * and INTERNAL_ERROR.
         */
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        /**
         * The enum has only COMPLETED here, while the real one also has SKIPPED; a show in this
         * stub never ends skipped.
         */
        COMPLETED
    }

    private static final Set<String> LOADED = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!Boolean.parseBoolean(System.getProperty("unity.fill", "true"))) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, placementId + " has no ad");
                return;
            }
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
        Log.d("UnityAds", placementId + " shown");
        listener.onUnityAdsShowStart(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("UnityAds", placementId + " completed");
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
