// Stand-in for AppBrain's SDK entry point, AppBrain: initialisation only logs.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class AppBrain {
    /** Initialises the SDK. */
    public static void init(Context context) {
        Log.d("AppBrain", "initialized");
    }
}
