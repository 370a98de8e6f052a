// Stand-in for Google Mobile Ads' reward item (obfuscated name reward.b), handed to the reward callback.
package com.google.android.gms.ads.reward;

public class b {
}
