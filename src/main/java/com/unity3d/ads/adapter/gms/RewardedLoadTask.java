/*
 * Runnable holding the owner, loader and request for one rewarded load; the fields are final and
 * package-visible so RewardedLoadCallback can read them.
 */
package com.unity3d.ads.adapter.gms;

import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.adapter.gms.admob.RewardedAdLoader;

/**
 * Starts the rewarded load and hands itself to the callback so the loader can be recorded by
 * placement afterwards.
 */
final class RewardedLoadTask implements Runnable {

    final GmsAdLoader owner;
    final RewardedAdLoader loader;
    final AdRequest request;

    RewardedLoadTask(GmsAdLoader owner, RewardedAdLoader loader, AdRequest request) {
        this.owner = owner;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        // Each run builds a new callback and starts a new load.
        loader.load(new RewardedLoadCallback(this));
    }
}
