// Stand-in for the push SDK's Analytics (com.urbanairship.android is not served here): only the
// members the app calls. It remembers the last screen and the associated identifiers.
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
    private String screen;
    private final Map<String, String> identifiers = new HashMap<>();

    public void trackScreen(String screen) {
        this.screen = screen;
    }

    public String getScreen() {
        return screen;
    }

    public AssociatedIdentifiers.Editor editAssociatedIdentifiers() {
        return new AssociatedIdentifiers.Editor(identifiers);
    }

    public AssociatedIdentifiers getAssociatedIdentifiers() {
        return new AssociatedIdentifiers(new HashMap<>(identifiers));
    }
}
