// Stand-in for Firebase Remote Config (obfuscated name remoteconfig.a): holds the defaults it is given; fetch succeeds locally,
// taking each system property remote.<key> as the value the console sets for <key>; once activated, those replace the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.d.h;

import java.util.HashMap;
import java.util.Map;

public class a {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Object> fetched = new HashMap<>();
    private final Map<String, Object> activated = new HashMap<>();

    /** Applies settings; they only tune fetching, which is local here. */
    public void a(g settings) {
    }

    /** Sets the defaults. */
    public synchronized void a(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    /** Fetches: there is no server, so the task succeeds with the values the remote.<key> properties set. */
    public synchronized h b() {
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("remote.")) fetched.put(name.substring("remote.".length()), System.getProperty(name));
        }
        return new h(true);
    }

    /** Activates the fetched values. */
    public synchronized void a() {
        activated.putAll(fetched);
    }

    /** String value, activated before default; "" when the key is unknown. */
    public synchronized String a(String key) {
        Object value = activated.containsKey(key) ? activated.get(key) : values.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** Boolean value; false when the key is unknown. */
    public boolean b(String key) {
        return Boolean.parseBoolean(a(key));
    }

    /** Long value; 0 when the key is unknown, NumberFormatException when not a number. */
    public long c(String key) {
        String value = a(key);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
