/*
 * Single callback receiving the collected signals as one String.
 */
package com.unity3d.ads.adapter.core.signal;

public interface SignalCallback {
    void onSignalsCollected(String signals);
}
