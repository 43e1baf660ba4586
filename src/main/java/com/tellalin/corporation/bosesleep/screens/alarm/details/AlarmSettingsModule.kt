/*
 * Dagger module that wires the alarm settings screen. It builds the presenter from the injected
 * analytics, touch, BLE, alarm, preview and notification objects. It builds the model from the
 * alarm data store and the sound repository. It also supplies the Clock the presenter uses to read
 * the current time and to compute alarm times.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details

import android.content.Context
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.database.AlarmDataStore
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import dagger.Module
import dagger.Provides
import org.threeten.bp.Clock
import org.threeten.bp.ZoneId

@Module
class AlarmSettingsModule {

    @Provides
    fun provideAlarmSettingsPresenter(
            model: AlarmSettingsMVP.Model,
            analyticsManager: AnalyticsManager,
            touchListener: TouchListener,
            context: Context,
            clock: Clock,
            bleManagers: LeftRightPair<HypnoBleManager>,
            hypnoAlarmManager: HypnoAlarmManager,
            previewManager: PreviewManager,
            remoteNotification: RemoteNotification
    ): AlarmSettingsMVP.Presenter {
        // The arguments follow the presenter's constructor order, which puts bleManagers before
        // context and clock. This differs from the order of this method's parameters, so check it
        // when adding or moving a parameter.
        return AlarmSettingsPresenter(
                model,
                analyticsManager,
                touchListener,
                bleManagers,
                context,
                clock,
                hypnoAlarmManager,
                previewManager,
                remoteNotification
        )
    }

    @Provides
    fun provideAlarmSettingsModel(
            alarmDatastore: AlarmDataStore,
            soundRepository: SoundRepository
    ): AlarmSettingsMVP.Model {
        return AlarmSettingsModel(
                alarmDatastore,
                soundRepository
        )
    }

    @Provides
    fun provideClock(): Clock {
        // Every call builds a new systemDefaultZone() clock, so the zone is read again on each
        // call instead of being fixed when the clock is injected. A device time zone change
        // therefore shows up in later readings.
        return object : Clock() {
            override fun getZone(): ZoneId = systemDefaultZone().zone

            /**
             * This returns a plain system clock fixed to zoneId, not another instance of this
             * delegating clock.
             */
            override fun withZone(zoneId: ZoneId) = systemDefaultZone().withZone(zoneId)

            override fun instant() = systemDefaultZone().instant()
        }
    }
}
