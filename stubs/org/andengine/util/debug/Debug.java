// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: logging.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
    private Debug() {
    }

    public static void e(Throwable pThrowable) {
        Log.e("AndEngine", "", pThrowable);
    }
}
