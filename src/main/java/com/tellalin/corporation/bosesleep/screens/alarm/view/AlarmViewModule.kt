/*
 * Dagger module that builds the alarm list presenter from injected dependencies and adds the
 * default EventBus itself. Callers see the result only as AlarmViewMVP.Presenter.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager

import dagger.Module
import dagger.Provides

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock

@Module
class AlarmViewModule {

    /**
     * With no scope annotation, each injection runs this method and gets a new AlarmViewPresenter.
     */
    @Provides
    fun provideAlarmViewPresenter(
            analyticsManager: AnalyticsManager,
            touchListener: TouchListener,
            hypnoAlarmManager: HypnoAlarmManager,
            clock: Clock,
            bleManagers: LeftRightPair<HypnoBleManager>,
            remoteNotification: RemoteNotification): AlarmViewMVP.Presenter {
        // The bus is fetched here rather than injected, so every presenter shares the process-wide
        // default EventBus.
        val eventBus = EventBus.getDefault()
        // Arguments follow the presenter constructor's order, not this method's, with eventBus
        // fourth and clock sixth.
        return AlarmViewPresenter(analyticsManager, touchListener, hypnoAlarmManager, eventBus, bleManagers, clock, remoteNotification)
    }
}
