/*
 * Sends app analytics to Segment. The constructor builds one Analytics client with lifecycle and
 * screen-view tracking and copies its anonymous ID into the shared repository. initialize turns
 * sending on and registers the client as the Segment singleton, and setDisabled toggles opt-out.
 * Events become Segment track calls with their property map copied into Properties, and traits
 * become identify calls carrying a single key.
 */
package com.tellalin.corporation.bosesleep.analytics;

import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class SegmentAnalyticsTracker implements AnalyticsTracker {
    private boolean isDisabled;
    /**
     * Makes setSingletonInstance run only on the first initialize call, though later calls still
     * clear the opt-out.
     */
    private boolean initialized;
    private final Analytics analytics;

    SegmentAnalyticsTracker(final Context context,
                            final String segmentKey,
                            final MutableTrackerRepository repository) {

        isDisabled = false;
        //The Analytics singleton instance is only set in initialize()
        analytics = new Analytics.Builder(context, segmentKey)
                .trackApplicationLifecycleEvents()
                .recordScreenViews()
                .build();
        // The repository gets the ID here whether or not tracking is opted out, because this runs
        // before initialize.
        repository.setAnonymousId(analytics.getAnalyticsContext().traits().anonymousId());
    }

    @Override
    public void initialize() {
        Timber.d("Initializing Segment");
        analytics.optOut(false);
        if (!initialized) {
            Analytics.setSingletonInstance(analytics);
            initialized = true;
        }
    }

    @Override
    public boolean isDisabled() {
        return isDisabled;
    }

    @Override
    public void setDisabled(boolean disable) {
        isDisabled = disable;
        analytics.optOut(disable);
    }

    @Override
    public void recordEvent(final AnalyticsEvent event) {
        analytics.track(event.getTitle(), getProperties(event));
        // Expedited events are flushed right after being queued instead of waiting for the
        // client's batching.
        if (event.shouldExpedite) {
            analytics.flush();
        }
    }

    @Override
    public void recordTrait(final AnalyticsTrait trait) {
        Traits traits = new Traits();
        traits.put(trait.getTitle(), trait.getTrait());
        analytics.identify(traits);
    }

    private Properties getProperties(final AnalyticsEvent event) {
        Set<Map.Entry<String, Object>> set = event.getProperties().entrySet();
        if (set.isEmpty()) {
            // An event with no properties is tracked with null rather than an empty Properties
            // object.
            return null;
        }

        final Properties properties = new Properties();
        for (Map.Entry<String, Object> entry : set) {
            properties.putValue(entry.getKey(), entry.getValue());
        }
        return properties;
    }

    @Override
    public boolean sendsFirmwareAnalytics() {
        return true;
    }
}
