package com.unity3d.ads.adapter.admob;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.gma.core.RewardedRequest;

/**
 * Data storage for a rewarded ad load, along with the callback objects it uses.
 * <p>
 * Very similar to the interstitial one, except with the added reward listener.
 */
public class RewardedLoader extends ListenerHolder implements OnUserEarnedRewardListener {
    private final RewardedAdLoadCallback loadCallback = new RewardedLoadCallback(this);
    /**
     * Points at this loader, so reward events arrive in onUserEarnedReward.
     */
    final OnUserEarnedRewardListener rewardListener = this;
    /**
     * The callbacks receive this loader before the constructor body runs, so request and adLoader
     * are still null inside their constructors.
     */
    final FullScreenContentCallback fullScreenCallback = new RewardedFullScreenCallback(this);

    final RewardedRequest request;
    private final RewardedAdLoader adLoader;

    public RewardedLoader(RewardedRequest request, RewardedAdLoader adLoader) {
        this.request = request;
        this.adLoader = adLoader;
    }

    /**
     * Returns the same instance on every call.
     */
    public final RewardedAdLoadCallback getRewardedLoadCallback() {
        return loadCallback;
    }

    /**
     * The class is not final, so subclasses may override this handler.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        request.onUserEarnedReward();
    }
}
