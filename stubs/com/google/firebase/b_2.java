// Stand-in for Firebase's app (obfuscated name b_2): the default app, whose only component is Remote Config (remoteconfig.k).
package com.google.firebase;

import com.google.firebase.remoteconfig.k;

public final class b_2 {
    private static final b_2 DEFAULT_APP = new b_2();
    private final k remoteConfig = new k();

    /** The default app. */
    public static b_2 c() {
        return DEFAULT_APP;
    }

    /** The component of the given type, or null. */
    public <T> T a(Class<T> type) {
        return type.cast(type == k.class ? remoteConfig : null);
    }
}
