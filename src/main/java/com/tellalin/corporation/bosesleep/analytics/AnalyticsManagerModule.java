/*
 * Dagger module binding AnalyticsManager as a singleton, taken from TrackerManager rather than
 * built here.
 */
package com.tellalin.corporation.bosesleep.analytics;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AnalyticsManagerModule {

    @Provides
    @Singleton
    AnalyticsManager provideAnalyticsManager(TrackerManager trackerManager) {
        return trackerManager.getAnalyticsManager();
    }
}
