package com.privanex.chainsaw;

/**
 * Completion callback that copies remote config values into the activity reached through
 * RemoteConfigThread.
 */
final class RatingConfigListener implements com.google.android.gms.d.c {
    private RemoteConfigThread activity;

    RatingConfigListener(RemoteConfigThread parent) {
        this.activity = parent;
    }

    @Override
    public final void a(com.google.android.gms.d.h config) {
        // Nothing is applied unless config.b() is true.
        if (config.b()) {
            try {
                this.activity.activity.remoteConfig.a();
                // A null value throws in the string switch below and ends the method through the
                // outer catch, skipping every later setting. Any unlisted value leaves
                // maxAdContentRating unchanged.
                String str = this.activity.activity.remoteConfig.a("max_ad_content_rating");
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
                    long remoteWaitValue = this.activity.activity.remoteConfig.c("interstitial_period");
                    // Only a period within (0, 300000] ms is accepted
                    if (remoteWaitValue > 0 && remoteWaitValue <= 300000) {
                        this.activity.activity.adIntervalMs = remoteWaitValue;
                    }
                } catch (Exception e2) {
                }
                if (this.activity.activity.remoteConfig.b("show_ad_on_exit")) {
                    this.activity.activity.showAdOnExit = true;
                    // This call starts a load only when the scene exists and is neither loading
                    // nor loaded.
                    if (!(this.activity.activity.promoScene == null || this.activity.activity.promoScene.loading || this.activity.activity.promoScene.isLoaded())) {
                        this.activity.activity.promoScene.load();
                    }
                }
                if (!this.activity.activity.remoteConfig.b("show_banner_for_children")) {
                    this.activity.activity.showBannerForChildren = false;
                    if (this.activity.activity.consentMode == 3) {
                        this.activity.activity.dismissAlertDialog();
                    }
                }
            } catch (Exception e3) {
                // Returning here also skips more_button_mode.
                return;
            }
            try {
                long mode = this.activity.activity.remoteConfig.c("more_button_mode");
                // Values of 3 or more leave moreButtonMode unchanged.
                if (mode < 3) {
                    this.activity.activity.moreButtonMode = (int) mode;
                }
            } catch (Exception e4) {
            }
        }
    }
}
