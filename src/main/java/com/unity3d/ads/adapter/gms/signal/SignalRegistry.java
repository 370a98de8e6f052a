/*
 * Maps placement ids to their signals in a HashMap; findSignal gives null for unknown ids, and
 * putSignal replaces any earlier signal for the id.
 */
package com.unity3d.ads.adapter.gms.signal;

import java.util.HashMap;
import java.util.Map;

public final class SignalRegistry {

    private Map<String, SignalId> entries = new HashMap<>();

    public final Map<String, SignalId> getEntries() {
        return entries;
    }

    public final SignalId findSignal(String key) {
        return entries.get(key);
    }

    public final void putSignal(String key, SignalId signal) {
        entries.put(key, signal);
    }
}
