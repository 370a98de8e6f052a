package com.unity3d.ads.adapter.core;

import com.unity3d.ads.gma.core.RewardedListener;

/**
 * The caller's listener for one rewarded ad.
 */
public interface RewardedAdLoadListener extends RewardedListener {
}
