/*
 * Once the fetch task completes, applies remote config to MainActivity in a fixed order: ad
 * content rating, interstitial period, exit ad, children's banners, then more-button mode. Each
 * value is checked before it is stored, and every failure is swallowed, so a field not reached
 * keeps the value it had. A failed task changes nothing at all.
 */
package com.privanex.chainsaw;

/**
 * Completion callback that copies remote config values into the activity reached through
 * RemoteConfigThread.
 */
final class RemoteConfigFetchListener implements com.google.android.gms.tasks.OnCompleteListener {
    private RemoteConfigThread thread;

    RemoteConfigFetchListener(RemoteConfigThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Nothing is applied unless task.isSuccessful() is true.
        if (task.isSuccessful()) {
            try {
                // Activation comes first so the getters below read the fetched values rather than
                // the previously active ones.
                this.thread.activity.remoteConfig.activateFetched();
                // A null value throws in the string switch below and ends the method through the
                // outer catch, skipping every later setting. Any unlisted value leaves
                // maxAdContentRating unchanged.
                String str = this.thread.activity.remoteConfig.getString("max_ad_content_rating");
                // The remote rating is applied only while consentMode is below 3.
                if (this.thread.activity.consentMode < 3) {
                    // For example, "PG" stores "PG", while "R" falls to default and changes
                    // nothing.
                    switch (str) {
                        case "G":
                            this.thread.activity.maxAdContentRating = "G";
                            break;
                        case "PG":
                            this.thread.activity.maxAdContentRating = "PG";
                            break;
                        case "T":
                            this.thread.activity.maxAdContentRating = "T";
                            break;
                        case "MA":
                            this.thread.activity.maxAdContentRating = "MA";
                            break;
                        default:
                            break;
                    }
                }
                try {
                    // The key is the one RemoteConfigThread sets a default for. A failing lookup
                    // is caught here alone, so the later settings still apply.
                    long remoteWaitValue = this.thread.activity.remoteConfig.getLong("interstitial_period");
                    // Only a period within (0, 300000] ms is accepted
                    if (remoteWaitValue > 0 && remoteWaitValue <= 300000) {
                        this.thread.activity.adIntervalMs = remoteWaitValue;
                    }
                } catch (Exception e2) {
                }
                // A false value leaves showAdOnExit as it was; it is never cleared here.
                if (this.thread.activity.remoteConfig.getBoolean("show_ad_on_exit")) {
                    this.thread.activity.showAdOnExit = true;
                    // This call starts a load only when the scene exists and is neither loading
                    // nor loaded.
                    if (!(this.thread.activity.promoScene == null || this.thread.activity.promoScene.loading || this.thread.activity.promoScene.isLoaded())) {
                        this.thread.activity.promoScene.load();
                    }
                }
                // Banners are hidden right away only when consentMode is exactly 3; in other modes
                // only the flag changes.
                if (!this.thread.activity.remoteConfig.getBoolean("show_banner_for_children")) {
                    this.thread.activity.showBannerForChildren = false;
                    if (this.thread.activity.consentMode == 3) {
                        this.thread.activity.hideBanners();
                    }
                }
            } catch (Exception e3) {
                // Returning here also skips more_button_mode.
                return;
            }
            try {
                // For example, 2 sets moreButtonMode to 2 after the long is cast to int.
                long mode = this.thread.activity.remoteConfig.getLong("more_button_mode");
                // Values of 3 or more leave moreButtonMode unchanged.
                if (mode < 3) {
                    this.thread.activity.moreButtonMode = (int) mode;
                }
            } catch (Exception e4) {
            }
        }
    }
}
