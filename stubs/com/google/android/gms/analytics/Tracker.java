// Stand-in for Google Analytics' Tracker: sending a hit logs it with Log.d.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sends a hit. */
    public void send(Map<String, String> hit) {
        Log.d("GoogleAnalytics", trackingId + " hit " + hit);
    }
}
