package com.unity3d.ads.core;

import android.app.Activity;

import com.unity3d.ads.scar.core.request.Ad;

/**
 * Shows the owner's currentAd as it stood when the task was made, on the main looper.
 */
final class ShowAdTask implements Runnable{
    private Activity activity;
    private AdShower owner;
    private Ad ad;

    ShowAdTask(AdShower adShower, Activity activity) {
        owner = adShower;
        ad = adShower.currentAd;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ad.show(activity);
    }
}
