/*
 * Tells Dagger how to build the alarm pop-out presenter from the app's shared services. It gives
 * one singleton presenter for the whole component, so every screen that injects it shares the same
 * instance. Whichever view last called setView receives the callbacks.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.threeten.bp.Clock

@Module
class AlarmPopOutModule {
    @Provides
    @Singleton
    fun provideAlarmPopoutPresenter(
        analyticsManager: AnalyticsManager,
        touchListener: TouchListener,
        alarmManager: HypnoAlarmManager,
        clock: Clock,
        bleManagers: LeftRightPair<HypnoBleManager>,
        notificationManager: HypnoNotificationManager
    ): AlarmPopOutMVP.Presenter = AlarmPopOutPresenter(
        alarmManager,
        analyticsManager,
        touchListener,
        clock,
        bleManagers,
        notificationManager)
}
