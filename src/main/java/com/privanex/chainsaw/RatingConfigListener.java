package com.privanex.chainsaw;

/**
 * Completion callback that copies remote config values into the activity reached through
 * RemoteConfigThread.
 */
final class RatingConfigListener implements com.google.android.gms.tasks.OnCompleteListener {
    private RemoteConfigThread activity;

    RatingConfigListener(RemoteConfigThread parent) {
        this.activity = parent;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task config) {
        // Nothing is applied unless config.isSuccessful() is true.
        if (config.isSuccessful()) {
            try {
                this.activity.activity.remoteConfig.activateFetched();
                // A null value throws in the string switch below and ends the method through the
                // outer catch, skipping every later setting. Any unlisted value leaves
                // maxAdContentRating unchanged.
                String str = this.activity.activity.remoteConfig.getString("max_ad_content_rating");
                // The remote rating is applied only while consentMode is below 3.
                if (this.activity.activity.consentMode < 3) {
                    switch (str) {
                        case "G":
                            this.activity.activity.maxAdContentRating = "G";
                            break;
                        case "PG":
                            this.activity.activity.maxAdContentRating = "PG";
                            break;
                        case "T":
                            this.activity.activity.maxAdContentRating = "T";
                            break;
                        case "MA":
                            this.activity.activity.maxAdContentRating = "MA";
                            break;
                        default:
                            break;
                    }
                }
                try {
                    // The key is the one RemoteConfigThread sets a default for. A failing lookup
                    // is caught here alone, so the later settings still apply.
                    long remoteWaitValue = this.activity.activity.remoteConfig.getLong("interstitial_period");
                    // Only a period within (0, 300000] ms is accepted
                    if (remoteWaitValue > 0 && remoteWaitValue <= 300000) {
                        this.activity.activity.adIntervalMs = remoteWaitValue;
                    }
                } catch (Exception e2) {
                }
                if (this.activity.activity.remoteConfig.getBoolean("show_ad_on_exit")) {
                    this.activity.activity.rewardedAvailable = true;
                    // This call starts a load only when the scene exists and is neither loading
                    // nor loaded.
                    if (!(this.activity.activity.gameOverScene == null || this.activity.activity.gameOverScene.loading || this.activity.activity.gameOverScene.isLoaded())) {
                        this.activity.activity.gameOverScene.load();
                    }
                }
                if (!this.activity.activity.remoteConfig.getBoolean("show_banner_for_children")) {
                    this.activity.activity.adsAllowed = false;
                    if (this.activity.activity.consentMode == 3) {
                        this.activity.activity.dismissAlertDialog();
                    }
                }
            } catch (Exception e3) {
                // Returning here also skips more_button_mode.
                return;
            }
            try {
                long mode = this.activity.activity.remoteConfig.getLong("more_button_mode");
                // Values of 3 or more leave blockCounter unchanged.
                if (mode < 3) {
                    this.activity.activity.blockCounter = (int) mode;
                }
            } catch (Exception e4) {
            }
        }
    }
}
