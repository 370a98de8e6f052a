// Stand-in for Firebase Remote Config's settings builder (obfuscated name remoteconfig.g); the settings change nothing here.
package com.google.firebase.remoteconfig;

public class g {
    /** Developer mode. */
    public g a(boolean developerMode) {
        return this;
    }

    /** Builds the settings. */
    public g a() {
        return this;
    }
}
