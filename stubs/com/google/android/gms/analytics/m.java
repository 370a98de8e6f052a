// Stand-in for Google Analytics' tracker (obfuscated name m): sending a hit logs it with Log.d.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class m {
    private final String trackingId;

    m(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sends a hit. */
    public void a(Map<String, String> hit) {
        Log.d("GoogleAnalytics", trackingId + " hit " + hit);
    }
}
