/*
 * Bridges a finished rewarded load back to the GmsAdLoader that started it, reading owner, request
 * and loader from the task given at construction.
 */
package com.unity3d.ads.adapter.gms;

import com.unity3d.ads.adapter.core.request.RequestCallback;

final class RewardedLoadCallback implements RequestCallback {

    private RewardedLoadTask task;

    RewardedLoadCallback(RewardedLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onComplete() {
        // Only a completed load is recorded, keyed by the request's placement id.
        task.owner.adsByPlacement.put(task.request.getPlacementId(), task.loader);
    }
}
