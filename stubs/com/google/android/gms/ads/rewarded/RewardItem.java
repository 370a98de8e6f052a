// Stand-in for Google Mobile Ads' rewarded.RewardItem: the reward handed over after a rewarded ad; it carries nothing here.
package com.google.android.gms.ads.rewarded;

/**
 * This class is empty here, while the real RewardItem reports the reward's type and amount.
 */
public class RewardItem {
}
