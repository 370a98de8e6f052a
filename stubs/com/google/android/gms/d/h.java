// Stand-in for Play services' task (obfuscated name d.h): already complete; listeners hear of it on the main looper.
package com.google.android.gms.d;

import android.os.Handler;
import android.os.Looper;

public class h {
    private final boolean successful;

    public h(boolean successful) {
        this.successful = successful;
    }

    /** Whether the task succeeded. */
    public boolean b() {
        return successful;
    }

    /** Adds a completion listener. */
    public h a(c listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
