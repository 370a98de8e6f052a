/*
 * show returns nothing, so a failure is reported some other way.
 */
package com.unity3d.ads.scar.core.request;

import android.app.Activity;

/**
 * A loaded ad as AdShower keeps it by placement.
 */
public interface Ad {
    void show(Activity activity);
}
