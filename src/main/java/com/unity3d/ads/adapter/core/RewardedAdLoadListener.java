package com.unity3d.ads.adapter.core;

import com.unity3d.ads.gma.core.RewardedRequest;

/**
 * The caller's listener for one rewarded ad.
 */
public interface RewardedAdLoadListener extends RewardedRequest {
}
