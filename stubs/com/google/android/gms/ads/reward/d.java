// Stand-in for Google Mobile Ads' rewarded video listener (obfuscated name reward.d).
package com.google.android.gms.ads.reward;

public interface d {
    /** Loaded. */
    void a();

    /** Opened. */
    void b();

    /** Video started. */
    void c();

    /** Closed. */
    void d();

    /** Reward earned. */
    void a(b reward);

    /** Left the application. */
    void e();

    /** Failed to load. */
    void a(int errorCode);

    /** Video completed. */
    void f();
}
