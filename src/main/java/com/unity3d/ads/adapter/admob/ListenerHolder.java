package com.unity3d.ads.adapter.admob;

import com.unity3d.ads.gma.core.request.AdLoadListener;

/**
 * Holds the listener of an ad load.
 */
public class ListenerHolder {
    private AdLoadListener listener;

    /**
     * Replaces any earlier listener; each holder keeps only one.
     */
    public final void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    final AdLoadListener getListener() {
        return listener;
    }
}
