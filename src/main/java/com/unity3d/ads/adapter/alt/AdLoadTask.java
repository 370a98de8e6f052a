/*
 * Runnable that AltAdLoader posts to start an interstitial load; run hands the loader an
 * AdLoadCallback built from this task, and that callback reads the owner, loader and request
 * fields.
 */
package com.unity3d.ads.adapter.alt;

import com.unity3d.ads.adapter.admob.InterstitialAdLoader;
import com.unity3d.ads.core.request.AdRequest;

final class AdLoadTask implements Runnable {

    final AltAdLoader owner;
    final InterstitialAdLoader loader;
    final AdRequest request;

    AdLoadTask(AltAdLoader owner, InterstitialAdLoader loader, AdRequest request) {
        this.owner = owner;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        loader.load(new AdLoadCallback(this));
    }
}
