/*
 * Static helpers: a debug logger under the "MYLOG" tag and a shared Random that yields symmetric
 * random offsets.
 */
package com.privanex.chainsaw;

import android.util.Log;

import java.util.Random;

public final class GameUtils {
    private static Random random = new Random();

    public static void log(String message) {
        Log.d("MYLOG", message);
    }

    /**
     * Returns a value in [-max/2, max/2] in steps of 0.0001. For max 1, nextInt(10001) gives
     * 0..10000, dividing by 10000 gives 0..1, and subtracting 0.5 gives -0.5..0.5. A max of 0
     * always gives -0.0. Any negative max makes the bound 0 or less, which nextInt rejects with
     * IllegalArgumentException.
     */
    public static synchronized float randomRange(float max) {
        float result;
        synchronized (GameUtils.class) {
            result = ((-max) / 2.0f) + (random.nextInt((int) ((10000.0f * max) + 1.0f)) / 10000.0f);
        }
        return result;
    }
}
