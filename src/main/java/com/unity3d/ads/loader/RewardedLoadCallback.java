/*
 * Success callback that files the loaded rewarded ad under its request's placement ID in the
 * owner's map.
 */
package com.unity3d.ads.loader;

import com.unity3d.ads.scar.core.request.RequestCallback;

final class RewardedLoadCallback implements RequestCallback
{
    private LoadRewardedAdTask task;

    RewardedLoadCallback(LoadRewardedAdTask loadRewardedAdTask) {
        task = loadRewardedAdTask;
    }

    @Override
    public final void onLoaded() {
        // Replaces any earlier ad for the same placement.
        task.owner.adsByPlacement.put(task.request.getPlacementId(), task.ad);
    }
}
