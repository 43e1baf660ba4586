/*
 * Coordinates every tracker against the persisted opt-out flag. The constructor merges analytics
 * and other trackers into one set and registers the analytics ones with the AnalyticsManager.
 * initializeAll starts them once unless the user has opted out, and optOutOfTracking writes the
 * flag, then disables or re-enables and initializes each tracker. hasOptedOut reads the preference
 * on every call, so the stored value decides each case.
 */
package com.tellalin.corporation.bosesleep.analytics;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class TrackerManagerImpl implements TrackerManager {


    private final PreferenceManager preferenceManager;
    private final AnalyticsManager analyticsManager;
    private final Set<Tracker> trackers;

    /**
     * This is set before the opt-out check, so a first initializeAll while opted out still counts.
     * After that, trackers start only through optOutOfTracking(false) or addAnalyticsTracker.
     */
    private boolean initialized;

    public TrackerManagerImpl(final PreferenceManager preferenceManager,
                              final AnalyticsManager analyticsManager,
                              final Collection<AnalyticsTracker> analyticsTrackers,
                              final Collection<Tracker> otherTrackers) {
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;

        // Because this is a HashSet, a tracker present in both collections is kept and initialized
        // once.
        trackers = new HashSet<>(otherTrackers);
        trackers.addAll(analyticsTrackers);

        for (final AnalyticsTracker tracker : analyticsTrackers) {
            this.analyticsManager.addTracker(tracker);
        }
    }

    @Override
    public void initializeAll() {
        if (initialized) {
            return;
        }

        initialized = true;

        if (hasOptedOut()) {
            return;
        }

        for (final Tracker tracker : trackers) {
            Timber.d("initalize %s", tracker.getClass().getSimpleName());
            tracker.initialize();
        }
    }

    @Override
    public void optOutOfTracking(final boolean optedOut) {
        Timber.d("opt out of tracking: %b", optedOut);
        preferenceManager.setTrackingOptOut(optedOut);
        for (final Tracker tracker : trackers) {
            tracker.setDisabled(optedOut);
            if (!optedOut) {
                tracker.initialize();
            }
        }
    }

    @Override
    public void addAnalyticsTracker(final AnalyticsTracker tracker) {
        // A tracker already in the set is ignored, so it is never registered with the
        // AnalyticsManager twice.
        if (!trackers.contains(tracker)) {
            trackers.add(tracker);
            analyticsManager.addTracker(tracker);
            tracker.setDisabled(hasOptedOut());
            if (!hasOptedOut()) {
                tracker.initialize();
            }
        }
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    @Override
    public boolean hasOptedOut() {
        return preferenceManager.getTrackingOptedOut();
    }

    public Set<Tracker> getTrackers() { return trackers; }
}
