// Stand-in for Google Mobile Ads' AdSize, with the standard banner size BANNER.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Has no width or height, unlike the real 320x50 BANNER.
     */
    public static final AdSize BANNER = new AdSize();
}
