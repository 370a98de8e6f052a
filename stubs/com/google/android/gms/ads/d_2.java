// Stand-in for Google Mobile Ads' ad request (obfuscated name d_2), built by e.a().
package com.google.android.gms.ads;

public class d_2 extends AdRequest {
}
