// Stand-in for Google Mobile Ads' ad listener base (obfuscated name a_2): callbacks that banners and interstitials call.
package com.google.android.gms.ads;

public class a_2 {
    /** The ad loaded. */
    public void a() {
    }

    /** The ad failed to load (with admob.fill false). */
    public void a(int errorCode) {
    }

    /** The ad opened (full screen). */
    public void b() {
    }

    /** The ad closed. */
    public void c() {
    }
}
