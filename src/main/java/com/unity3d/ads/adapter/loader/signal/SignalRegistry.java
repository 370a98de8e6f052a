/*
 * Keeps placement id to signal pairs in a HashMap; getEntries returns that map itself, findSignal
 * yields null for absent ids, and putSignal overwrites.
 */
package com.unity3d.ads.adapter.loader.signal;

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
