// Stand-in for Google Mobile Ads' AdMob mediation adapter: only its class token is used, to key request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
