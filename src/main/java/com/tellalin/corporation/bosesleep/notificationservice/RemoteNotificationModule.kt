package com.tellalin.corporation.bosesleep.notificationservice

import com.tellalin.corporation.bosesleep.analytics.TrackerRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RemoteNotificationModule {

    /**
     * One instance for the app, so the enabled state set by the region check is the one the
     * screens report through.
     */
    @Provides
    @Singleton
    fun provideRemoteNotification(
        preferenceManager: PreferenceManager,
        trackerRepository: TrackerRepository
    ): RemoteNotification = AirshipRemoteNotification(preferenceManager, trackerRepository)
}
