package com.unity3d.ads.adapter.signal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores signal tokens by their signal key.
 */
public final class SignalRegistry {
    private Map signals = new HashMap();

    /**
     * Returns the live map, so changes made through it change the registry.
     */
    public final Map getSignals() {
        return signals;
    }

    /**
     * Gets the signal stored with this signal key. May return null if nothing is stored with
     * this signal key.
     */
    public final SignalToken getSignal(String signalKey) {
        return (SignalToken) signals.get(signalKey);
    }

    /**
     * Stores a signal with this signal key.
     */
    public final void putSignal(String signalKey, SignalToken signalToken) {
        // Replaces any token already stored under this key.
        signals.put(signalKey, signalToken);
    }
}
