// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder; the settings change nothing here.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        /**
         * The flag is ignored here, while in the real builder developer mode lifts fetch
         * throttling.
         */
        public Builder setDeveloperModeEnabled(boolean developerMode) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
