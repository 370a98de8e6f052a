/*
 * Runnable that GmsAdLoader posts for each interstitial load; run passes the loader an
 * AdLoadCallback over this task, which reads owner, loader and request when the ad loads.
 */
package com.unity3d.ads.adapter.gms;

import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.adapter.gms.admob.InterstitialAdLoader;

final class AdLoadTask implements Runnable {

    final GmsAdLoader owner;
    final InterstitialAdLoader loader;
    final AdRequest request;

    AdLoadTask(GmsAdLoader owner, InterstitialAdLoader loader, AdRequest request) {
        this.owner = owner;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        loader.load(new AdLoadCallback(this));
    }
}
