/*
 * Performs MainActivity's ad and analytics start-up in a fixed order, reaching the activity
 * through the DelayedStartThread it was built with. Banner and interstitial requests go first,
 * then the consent-gated Firebase Analytics and AppBrain steps, and the rewarded ad last.
 * consentMode is read separately for each gated step.
 */
package com.privanex.chainsaw;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AdsAndAnalyticsInitRunnable implements Runnable {
    private DelayedStartThread thread;

    AdsAndAnalyticsInitRunnable(DelayedStartThread delayedStartThread) {
        this.thread = delayedStartThread;
    }

    @Override
    public final void run() {
        this.thread.activity.applyBannerRequest();
        this.thread.activity.applyInterstitialRequest();
        // Analytics and AppBrain start only for consentMode 1 or 2. Ad requests and the rewarded
        // ad are set up for every mode.
        if (this.thread.activity.consentMode > 0 && this.thread.activity.consentMode < 3) {
            this.thread.activity.analytics = FirebaseAnalytics.getInstance(this.thread.activity.activityContext);
        }
        if (this.thread.activity.consentMode > 0 && this.thread.activity.consentMode < 3) {
            this.thread.activity.initAppBrain();
        }
        this.thread.activity.createRewardedAd();
    }
}
