/*
 * Receives every collected signal as a single String.
 */
package com.unity3d.ads.gma.core.signal;

public interface SignalCollectionListener {
    void onSignalsCollected(String signals);
}
