/*
 * Drives one scripted ad sequence through AdLoader, acting as its error handler and its signal
 * listener at once. Control passes only by callback: onSignalsCollected starts the first load,
 * each Events instance shows its ad once loaded and starts the next step when the ad closes, and
 * errors arrive only as log lines from handleError. The placement names passed to load, to each
 * AdRequest and to show are the same strings, so a typo in one breaks that step.
 */
package com.unity3d.ads.example;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.core.AdError;
import com.unity3d.ads.core.ErrorHandler;
import com.unity3d.ads.core.MainThreadPoster;
import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.loader.AdLoader;
import com.unity3d.ads.scar.core.InterstitialAdListener;
import com.unity3d.ads.scar.core.RewardedAdListener;
import com.unity3d.ads.scar.core.signals.LoadListener;

/**
 * The calling SDK's part, shown with AdLoader (GmsAdLoader and AltAdLoader are used the same way
 * through their two load methods): new AdExample(activity).start() collects signals for three
 * placements, then loads and shows an interstitial, then a rewarded ad, and at last shows a
 * placement that has no ad, which reports NO_AD_ERROR to handleError.
 */
public final class AdExample implements ErrorHandler, LoadListener {
    private static final String TAG = "AdExample";
    private final Activity activity;
    /**
     * Built with this object, which is both the ErrorHandler and the LoadListener that AdLoader
     * reports to.
     */
    private final AdLoader ads = new AdLoader(this);

    public AdExample(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        // The two arrays are paired by index: menu_interstitial and level_interstitial with
        // interstitial, unlock_video with rewarded. level_interstitial is collected but never
        // loaded by the chain below.
        ads.load(activity, new String[]{"menu_interstitial", "unlock_video", "level_interstitial"},
                new String[]{"interstitial", "rewarded", "interstitial"}, this);
    }

    @Override
    public void onSignalsCollected(String signals) {
        Log.d(TAG, "signals " + signals);
        // The first load starts only once signals have been collected, so calling start a second
        // time starts a second chain.
        ads.loadInterstitial(activity, new AdRequest("menu_interstitial", "request-1"), new Events("interstitial", "menu_interstitial"));
    }

    @Override
    public void handleError(AdError error) {
        // Only the category and description are logged; the code, domain and arguments are not
        // printed.
        Log.w(TAG, error.getErrorCategory() + ": " + error.getDescription());
    }

    /** Logs one ad's events and shows the ad once it has been recorded (just after onAdLoaded). */
    private final class Events implements InterstitialAdListener, RewardedAdListener {
        /**
         * Chooses both the format passed to show and the next step taken in onAdClosed.
         */
        private final String format;
        private final String placement;

        Events(String format, String placement) {
            this.format = format;
            this.placement = placement;
        }

        @Override
        public void onAdLoaded() {
            Log.d(TAG, placement + " loaded");
            // show is not called inside the load callback. It runs later on the main thread, with
            // the format and placement this Events was built with.
            MainThreadPoster.runOnMainThread(() -> ads.show(activity, format, placement), 0L);
        }

        @Override
        public void onAdFailedToLoad(int errorCode, String errorMessage) {
            Log.w(TAG, placement + " failed to load: " + errorMessage);
        }

        @Override
        public void onAdOpened() {
            Log.d(TAG, placement + " opened");
        }

        @Override
        public void onAdClicked() {
            Log.d(TAG, placement + " clicked");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(TAG, placement + " left the application");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, placement + " closed");
            // An interstitial's close loads the rewarded ad; any other format ends the chain by
            // showing a placement that was never loaded, so the chain runs once and stops.
            if(format.equals("interstitial")) {
                ads.loadRewarded(activity, new AdRequest("unlock_video", "request-2"), new Events("rewarded", "unlock_video"));
            } else {
                ads.show(activity, "interstitial", "no_such_placement");
            }
        }

        @Override
        public void onUserEarnedReward() {
            Log.d(TAG, placement + " earned its reward");
        }

        @Override
        public void onAdFailedToShow(int errorCode, String errorMessage) {
            Log.w(TAG, placement + " failed to show: " + errorMessage);
        }
    }
}
