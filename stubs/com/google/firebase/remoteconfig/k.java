// Stand-in for Firebase Remote Config's component (obfuscated name remoteconfig.k): one config per namespace.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class k {
    private final Map<String, a> configs = new HashMap<>();

    public synchronized a a(String namespace) {
        return configs.computeIfAbsent(namespace, n -> new a());
    }
}
