// Stand-in for Google Analytics' activity reporting (obfuscated name d): logs activity start and stop with Log.d.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class d {
    private static final d INSTANCE = new d();

    public static d a(Context context) {
        return INSTANCE;
    }

    /** Activity started. */
    public void a(Activity activity) {
        Log.d("GoogleAnalytics", "activity start " + activity.getClass().getSimpleName());
    }

    /** Activity stopped. */
    public void c(Activity activity) {
        Log.d("GoogleAnalytics", "activity stop " + activity.getClass().getSimpleName());
    }
}
