// Stand-in for AppBrain's interstitial listener: what an interstitial shown by InterstitialBuilder reports.
package com.appbrain;

public interface InterstitialListener {
    void onPresented();

    void onDismissed();
}
