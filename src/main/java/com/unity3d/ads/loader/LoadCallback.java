/*
 * Success callback that stores the loaded interstitial under its request's placement ID.
 */
package com.unity3d.ads.loader;

import com.unity3d.ads.scar.core.request.RequestCallback;

final class LoadCallback implements RequestCallback
{
    private LoadAdTask task;

    LoadCallback(LoadAdTask adTask) {
        task = adTask;
    }

    @Override
    public final void onLoaded() {
        // Map.put overwrites, so the newest loaded ad per placement wins.
        task.owner.adsByPlacement.put(task.request.getPlacementId(), task.ad);
    }
}
