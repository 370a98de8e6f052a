// Stand-in for Google Mobile Ads' internal entry point (obfuscated name bxu) that hands out the rewarded video ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.c;

public final class bxu {
    private static final bxu INSTANCE = new bxu();

    public static bxu a() {
        return INSTANCE;
    }

    public c a(Context context) {
        return new c();
    }
}
