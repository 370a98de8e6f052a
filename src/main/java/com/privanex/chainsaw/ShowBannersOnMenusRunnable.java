/*
 * Hides and re-shows the banners only when the activity's current scene name is listed in
 * bannerSceneNames.
 */
package com.privanex.chainsaw;

final class ShowBannersOnMenusRunnable implements Runnable {
    private MainActivity activity;

    ShowBannersOnMenusRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Stops at the first scene name that matches; with no match nothing happens.
        int i = 0;
        while (i < this.activity.bannerSceneNames.size()) {
            // currentSceneName is the receiver of equals, so it must not be null when the list is
            // non-empty.
            if (!this.activity.currentSceneName.equals(this.activity.bannerSceneNames.get(i))) {
                i++;
            } else {
                this.activity.hideBanners();
                this.activity.showBanners();
                return;
            }
        }
    }
}
