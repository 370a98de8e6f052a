// Stand-in for Google Analytics' Tracker: the tracker type (m) under its public name.
package com.google.android.gms.analytics;

public class Tracker extends m {
    Tracker(String trackingId) {
        super(trackingId);
    }
}
