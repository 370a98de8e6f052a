// Stand-in for Google Analytics' event hit builder (obfuscated name h): collects parameters into the hit map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class h {
    private final Map<String, String> hit = new HashMap<>();

    public h a(String key, String value) {
        hit.put(key, value);
        return this;
    }

    /** The built hit. */
    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
