// Stand-in for AppBrain's interstitial listener: what an interstitial shown by ab reports.
package com.appbrain;

public interface InterstitialListener {
    void onPresented();

    void onDismissed();
}
