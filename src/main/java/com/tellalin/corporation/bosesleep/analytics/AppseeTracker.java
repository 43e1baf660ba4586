/*
 * Sends analytics events to Appsee once the build allows it and a key is present. initialize
 * starts the SDK, recordEvent checks each event's property names before passing the event on, and
 * disable stops the SDK whatever the build flag says.
 */
package com.tellalin.corporation.bosesleep.analytics;

import com.appsee.Appsee;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class AppseeTracker extends AnalyticsTracker {
    private final boolean buildEnabled;
    private final String appseeKey;

    public AppseeTracker(boolean buildEnabled, String appseeKey) {
        this.buildEnabled = buildEnabled;
        this.appseeKey = appseeKey;
    }

    @Override
    public void initialize() {
        // Both conditions must hold; with a disabled build or a null key, Appsee.start is never
        // called.
        if (buildEnabled && appseeKey != null) {
            timber.log.Timber.d("Initializing Appsee");
            Appsee.start(appseeKey);
        }
    }

    @Override
    public void disable() {
        timber.log.Timber.d("Disabling Appsee");
        Appsee.stop();
    }

    @Override
    public void recordEvent(@NotNull AnalyticsEvent event) {
        Map<String, Object> properties;

        try {
            // One bad key drops the whole event: the failure is logged as a warning with the event
            // title, and nothing is sent.
            properties = validateProperties(event);
        } catch (IllegalArgumentException e) {
            Timber.w("Appsee encountered invalid property for event %s - %s", event.getTitle(), e.getMessage());
            return;
        }

        // An event with no properties goes through the title-only overload rather than sending an
        // empty map.
        if (properties.size() == 0) {
            Appsee.addEvent(event.getTitle());
        } else {
            Appsee.addEvent(event.getTitle(), properties);
        }
    }

    /**
     * Rejects any property name containing '.' or '$'. For example, "sleep.duration" throws while
     * "sleepDuration" passes. On success it returns the event's own property map unchanged.
     */
    private Map<String, Object> validateProperties(AnalyticsEvent event) throws IllegalArgumentException {
        for (Map.Entry<String, Object> property : event.getProperties().entrySet()) {
            if (property.getKey().contains(".") || property.getKey().contains("$")) {
                throw new IllegalArgumentException("Property names cannot contain '.' or '$': " + property.getKey());
            }
        }
        return event.getProperties();
    }

    @Override
    public boolean sendsFirmwareAnalytics() {
        return false;
    }

    @NotNull
    @Override
    public String getID() {
        return "Appsee";
    }
}
