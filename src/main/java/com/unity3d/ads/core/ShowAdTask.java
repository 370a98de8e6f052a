package com.unity3d.ads.core;

import android.app.Activity;

/**
 * Shows the owner's currentAd as it stands at run time, on the main looper.
 */
final class ShowAdTask implements Runnable{
    private Activity activity;
    private AdShower owner;

    ShowAdTask(AdShower adShower, Activity activity) {
        owner = adShower;
        this.activity = activity;
    }

    @Override
    public final void run() {
        owner.currentAd.show(activity);
    }
}
