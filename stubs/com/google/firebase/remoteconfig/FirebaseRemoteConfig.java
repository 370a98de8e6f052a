// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: holds the defaults it is given; fetch succeeds locally,
// taking each system property remote.<key> as the value the console sets for <key>; once activated, those replace the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Object> fetched = new HashMap<>();
    private final Map<String, Object> activated = new HashMap<>();

    /** Applies settings; they only tune fetching, which is local here. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /** Sets the defaults. */
    public synchronized void setDefaults(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    /** Fetches: there is no server, so the task succeeds with the values the remote.<key> properties set. */
    public synchronized Task<Void> fetch() {
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("remote.")) fetched.put(name.substring("remote.".length()), System.getProperty(name));
        }
        return new Task<>(true);
    }

    /** Activates the fetched values. */
    public synchronized void activateFetched() {
        // Fetched values are merged into the earlier activated ones here, while real activation
        // replaces the whole active set and drops keys that were not fetched again.
        activated.putAll(fetched);
    }

    /** String value, activated before default; "" when the key is unknown. */
    public synchronized String getString(String key) {
        Object value = activated.containsKey(key) ? activated.get(key) : values.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** Boolean value; false when the key is unknown. */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    /** Long value; 0 when the key is unknown, NumberFormatException when not a number. */
    public long getLong(String key) {
        String value = getString(key);
        // A non-numeric value throws here, while the real getLong falls back to the default value
        // or to 0.
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
