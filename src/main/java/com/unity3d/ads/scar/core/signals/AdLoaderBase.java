/*
 * signalIds and adFormats are read by the same index; each SignalCollector implements this.
 */
package com.unity3d.ads.scar.core.signals;

import android.content.Context;

/**
 * Collects a signal for each placement and hands them all to the listener.
 */
public interface AdLoaderBase {
    void load(Context context, String[] signalIds, String[] adFormats, LoadListener loadListener);
}
