// Stand-in for AppBrain's SDK entry point (obfuscated name j_2): initialisation only logs.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class j_2 {
    /** Initialises the SDK. */
    public static void a(Context context) {
        Log.d("AppBrain", "initialized");
    }
}
