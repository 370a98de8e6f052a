// Stand-in for Play services' task completion listener (obfuscated name d.c).
package com.google.android.gms.d;

public interface c {
    /** The task completed. */
    void a(h task);
}
