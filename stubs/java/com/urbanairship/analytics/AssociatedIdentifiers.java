// Stand-in for the push SDK's AssociatedIdentifiers (com.urbanairship.android is not served here):
// only the members the app calls.
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public class AssociatedIdentifiers {
    private final Map<String, String> ids;

    AssociatedIdentifiers(Map<String, String> ids) {
        this.ids = ids;
    }

    public Map<String, String> getIds() {
        return ids;
    }

    /**
     * Changes reach the analytics instance on apply().
     */
    public static class Editor {
        private final Map<String, String> target;
        private final Map<String, String> pending = new HashMap<>();

        Editor(Map<String, String> target) {
            this.target = target;
        }

        public Editor addIdentifier(String key, String value) {
            pending.put(key, value);
            return this;
        }

        public void apply() {
            target.putAll(pending);
        }
    }
}
