/*
 * Wires the analytics layer for Dagger: a Firebase crash tracker, one shared
 * MutableTrackerRepository, and a singleton TrackerManager that owns a Segment tracker plus the
 * crash tracker. The manager is built and initialized inside its provider, so anything injecting
 * it receives trackers already started unless tracking was opted out.
 */
package com.tellalin.corporation.bosesleep.analytics;

import android.app.Application;
import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;

import javax.inject.Singleton;

@Module
public class TrackerModule {

    @Provides
    CrashDataTracker provideCrashDataTracker(final SharedPreferences sharedPreferences,
                                             final PermissionManager permissionManager,
                                             final DeviceUtil deviceUtil) {
        return new FirebaseCrashDataTracker(FirebaseCrashlytics.getInstance(), sharedPreferences, permissionManager, deviceUtil);
    }

    @Singleton
    @Provides
    MutableTrackerRepository provideMutableTrackerRepository() {
        return new MutableTrackerRepository();
    }

    @Singleton
    @Provides
    TrackerManager provideTrackerManager(final Config config,
                                         final Application application,
                                         final PreferenceManager preferenceManager,
                                         final CrashDataTracker crashTracker,
                                         final MutableTrackerRepository mutableTrackerRepository) {

        final AnalyticsManager analyticsManager = new AnalyticsManagerImpl(preferenceManager);
        // Building this tracker writes its anonymous ID into the singleton repository, so the
        // repository holds the ID as soon as the manager exists.
        final AnalyticsTracker analyticsTracker = new SegmentAnalyticsTracker(application,
                config.getSegmentAnalyticsKey(), mutableTrackerRepository);
        final TrackerManager trackerManager = new TrackerManagerImpl(preferenceManager, analyticsManager,
                Collections.singleton(analyticsTracker), Collections.singleton(crashTracker));
        // Initialization happens here, once, when the singleton is first requested.
        trackerManager.initializeAll();
        return trackerManager;
    }

}
