// Stand-in for Google Analytics' entry point: hands out trackers that only log their hits, and logs activity start and stop with Log.d.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {
    public static GoogleAnalytics getInstance(Context context) {
        // Each call returns a new object here, while the real getInstance returns one shared
        // instance.
        return new GoogleAnalytics();
    }

    /** A tracker configured by an XML resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker("xml:" + configResId);
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void reportActivityStart(Activity activity) {
        Log.d("GoogleAnalytics", "activity start " + activity.getClass().getSimpleName());
    }

    public void reportActivityStop(Activity activity) {
        Log.d("GoogleAnalytics", "activity stop " + activity.getClass().getSimpleName());
    }
}
