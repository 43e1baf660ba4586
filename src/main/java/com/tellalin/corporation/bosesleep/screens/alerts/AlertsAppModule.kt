/*
 * Dagger module that builds the alerts presenter from app-wide dependencies. The presenter is
 * scoped as a singleton in whatever component installs this module, so every alerts screen shares
 * one instance.
 */
package com.tellalin.corporation.bosesleep.screens.alerts

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock

@Module
class AlertsAppModule {
    @Provides
    @Singleton
    fun provideAlertsAppPresenter(
        analyticsManager: AnalyticsManager,
        touchListener: TouchListener,
        bleManagers: LeftRightPair<HypnoBleManager>,
        onBoardingManager: OnBoardingManager,
        previewManager: PreviewManager,
        preferenceManager: PreferenceManager,
        crashDataTracker: CrashDataTracker,
        soundTrackManager: SoundTrackManager,
        tumbleManager: TumbleManager,
        clock: Clock,
        soundRepository: SoundRepository,
        connectionManager: BleConnectionManager,
        updateController : UpdateController,
        updateControllerModel : UpdateControllerModel
    ): AlertsAppMVP.Presenter {
        return AlertsAppPresenter(
            analyticsManager,
            touchListener,
            bleManagers,
            EventBus.getDefault(),
            onBoardingManager,
            soundTrackManager,
            previewManager,
            preferenceManager,
            crashDataTracker,
            tumbleManager,
            clock,
            soundRepository,
            connectionManager,
            updateController,
            updateControllerModel
        )
    }
}
