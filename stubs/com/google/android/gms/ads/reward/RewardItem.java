// Stand-in for Google Mobile Ads' reward.RewardItem, handed to the reward callback.
package com.google.android.gms.ads.reward;

/**
 * This class is empty here, while the real RewardItem reports the reward's type and amount.
 */
public class RewardItem {
}
