// Stand-in for Google Analytics' HitBuilders: the event hit builder collects parameters into the hit map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class EventBuilder {
        /**
         * The map starts empty here, while the real EventBuilder presets the hit type to event.
         */
        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder set(String key, String value) {
            hit.put(key, value);
            return this;
        }

        /** The built hit. */
        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
