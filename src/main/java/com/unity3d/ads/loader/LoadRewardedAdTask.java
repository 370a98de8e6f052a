/*
 * Runnable that starts a rewarded ad load on the main looper. It hands a RewardedLoadCallback that
 * can reach this task's owner, ad and request.
 */
package com.unity3d.ads.loader;

import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.scar.loader.gma.RewardedAdWrapper;

final class LoadRewardedAdTask implements Runnable
{

    final AdLoader owner;
    final RewardedAdWrapper ad;
    final AdRequest request;

    LoadRewardedAdTask(AdLoader adLoader, RewardedAdWrapper rewardedAdWrapper, AdRequest adRequest) {
        super();
        owner = adLoader;
        ad = rewardedAdWrapper;
        request = adRequest;
    }

    @Override
    public final void run() {
        ad.load(new RewardedLoadCallback(this));
    }
}
