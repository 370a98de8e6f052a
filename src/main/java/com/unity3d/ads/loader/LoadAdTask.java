/*
 * Runnable that starts an interstitial load on the main looper. It hands a LoadCallback that can
 * reach this task's owner, ad and request.
 */
package com.unity3d.ads.loader;

import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.loader.gma.InterstitialAd;

final class LoadAdTask implements  Runnable
{

    /**
     * Package-private so LoadCallback can read them when the load succeeds.
     */
    final AdLoader owner;
    final InterstitialAd ad;
    final AdRequest request;

    LoadAdTask(AdLoader adLoader, InterstitialAd interstitialAd, AdRequest adRequest) {
        super();
        owner = adLoader;
        ad = interstitialAd;
        request = adRequest;
    }

    @Override
    public final void run() {
        ad.load(new LoadCallback(this));
    }
}
