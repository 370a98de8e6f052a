/*
 * Implementors supply load and showAd; the default show from Ad just forwards to showAd with the
 * same activity.
 */
package com.unity3d.ads.adapter.core.request;

import android.app.Activity;

import com.unity3d.ads.scar.core.request.Ad;

/**
 * One ad load; once loaded it is kept by placement and shown through showAd.
 */
public interface Loader extends Ad {
    void load(RequestCallback callback);

    void showAd(Activity activity);

    @Override
    default void show(Activity activity) {
        showAd(activity);
    }
}
