/*
 * load pairs signalIds with adFormats by index and reports to loadListener; show displays the ad
 * that was loaded for one placement.
 */
package com.unity3d.ads.core;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.scar.core.signals.LoadListener;

/**
 * What the calling SDK sees: collect signals for placements, and show the ad loaded for one.
 */
public interface AdController {
    void load(Context context, String[] signalIds, String[] adFormats, LoadListener loadListener);

    void show(Activity activity, String adFormat, String placementId);
}
