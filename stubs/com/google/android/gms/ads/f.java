// Stand-in for Google Mobile Ads' banner size (obfuscated name f), with the standard banner size g.
package com.google.android.gms.ads;

public final class f {
    public static final f g = new f();
}
