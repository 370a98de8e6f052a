// Stand-in for Firebase Remote Config (obfuscated name remoteconfig.a): holds the defaults it is given; fetch succeeds locally and the getters read held values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.d.h;

import java.util.HashMap;
import java.util.Map;

public class a {
    private final Map<String, Object> values = new HashMap<>();

    /** Applies settings; they only tune fetching, which is local here. */
    public void a(g settings) {
    }

    /** Sets the defaults. */
    public synchronized void a(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    /** Fetches: there is no server, so the task succeeds with the held values. */
    public h b() {
        return new h(true);
    }

    /** Activates fetched values: they are the held values already. */
    public void a() {
    }

    /** String value; "" when the key is unknown. */
    public synchronized String a(String key) {
        Object value = values.get(key);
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
