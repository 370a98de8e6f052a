// Stand-in for Firebase's FirebaseApp: the default app, whose only component is Remote Config (remoteconfig.RemoteConfigComponent).
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT_APP = new FirebaseApp();
    private final RemoteConfigComponent remoteConfig = new RemoteConfigComponent();

    /** The default app. */
    public static FirebaseApp getInstance() {
        // The app is always present here, while the real getInstance throws IllegalStateException
        // when no default app was initialized.
        return DEFAULT_APP;
    }

    /** The component of the given type, or null. */
    public <T> T get(Class<T> type) {
        return type.cast(type == RemoteConfigComponent.class ? remoteConfig : null);
    }
}
