// Stand-in for Google Mobile Ads' FullScreenContentCallback: the show events of a full-screen ad, no-ops to override.
package com.google.android.gms.ads;

/**
 * Lacks the real class's failed-to-show, impression and click callbacks.
 */
public class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
