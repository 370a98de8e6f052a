/*
 * Hands out one Google Analytics Tracker per TrackerName. Each tracker is created on first request
 * and cached in a map, so later calls get the same instance.
 */
package com.privanex.chainsaw;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {
    private HashMap trackers = new HashMap();

    /**
     * Synchronized so two threads asking for the same type at once can't each create a tracker.
     * Any type other than APP_TRACKER and GLOBAL_TRACKER, including null, falls through to the
     * ecommerce_tracker config.
     */
    final synchronized Tracker getTracker(TrackerName trackerType) {
        Tracker t;
        if (!this.trackers.containsKey(trackerType)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            if (trackerType == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(R.xml.app_tracker);
            } else if (trackerType == TrackerName.GLOBAL_TRACKER) {
                t = analytics.newTracker("UA-XXXXXXXX-X");
            } else {
                t = analytics.newTracker(R.xml.ecommerce_tracker);
            }
            this.trackers.put(trackerType, t);
        }
        return (Tracker) this.trackers.get(trackerType);
    }
}
