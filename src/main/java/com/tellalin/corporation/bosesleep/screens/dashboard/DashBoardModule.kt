/*
 * Binds the dashboard's presenter and model for Dagger. The presenter provider gathers the
 * injected managers, controllers and repositories. Depending on whether the app config reports
 * no-BLE mode, it builds either a mock presenter or the real one, passing the same arguments. The
 * presenter provider also takes a DashBoardMVP.Model, which the model provider in this module
 * supplies by wrapping the connected-device store and the device forgetter. Neither provider has a
 * scope, so each injection yields new instances.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore
import com.tellalin.corporation.bosesleep.database.DeviceRepository
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmController
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleController
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleControllerModel
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import com.tellalin.corporation.bosesleep.util.config.Config
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil
import com.tellalin.shortcuts.ShortcutManager

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock

@Module
object DashBoardModule {
    /**
     * appConfig is read on every call, so the choice between the mock and real presenter is made
     * each time a presenter is injected.
     */
    @Provides
    @JvmStatic
    fun provideDashBoardPresenter(
        analyticsManager: AnalyticsManager,
        touchListener: TouchListener,
        model: DashBoardMVP.Model,
        appConfig: Config,
        audioSettingsManager: AudioSettingsManager,
        onBoardingManager: OnBoardingManager,
        soundTrackManager: SoundTrackManager,
        bleManagers: LeftRightPair<HypnoBleManager>,
        alarmManager: HypnoAlarmManager,
        hypnoNotificationManager: HypnoNotificationManager,
        crashDataTracker: CrashDataTracker,
        preferenceManager: PreferenceManager,
        clock: Clock,
        soundRepository: SoundRepository,
        fileManager: HypnoBudFileManager,
        connectionManager: BleConnectionManager,
        deviceUtil: DeviceUtil,
        budAudioDistiller: BudAudioDistiller,
        updateController: UpdateController,
        updateControllerModel: UpdateControllerModel,
        productTumbleController: ProductTumbleController,
        productTumbleControllerModel: ProductTumbleControllerModel,
        remoteNotification: RemoteNotification,
        alarmController: AlarmController,
        shortcutManager: ShortcutManager,
        deviceRepository: DeviceRepository

    ): DashBoardMVP.Presenter =
        if (appConfig.noBle()) {
            // Example: when appConfig.noBle() returns true, injecting DashBoardMVP.Presenter
            // yields this MockDashboardPresenter, which receives the very same arguments, in the
            // same order, as the real presenter below.
            MockDashboardPresenter(
                analyticsManager,
                touchListener,
                model,
                audioSettingsManager,
                onBoardingManager,
                soundTrackManager,
                bleManagers,
                EventBus.getDefault(),
                alarmManager,
                hypnoNotificationManager,
                crashDataTracker,
                preferenceManager,
                clock,
                soundRepository,
                connectionManager,
                budAudioDistiller,
                updateController,
                updateControllerModel,
                appConfig,
                productTumbleController,
                productTumbleControllerModel,
                remoteNotification,
                alarmController,
                shortcutManager,
                deviceRepository
            )
        } else {
            // Built when noBle() returns false. It takes exactly the arguments the mock branch
            // passes, in the same order, and keeping the two calls in step keeps both presenters
            // interchangeable behind DashBoardMVP.Presenter.
            DashBoardPresenter(
                analyticsManager,
                touchListener,
                model,
                audioSettingsManager,
                onBoardingManager,
                soundTrackManager,
                bleManagers,
                EventBus.getDefault(),
                alarmManager,
                hypnoNotificationManager,
                crashDataTracker,
                preferenceManager,
                clock,
                soundRepository,
                connectionManager,
                budAudioDistiller,
                updateController,
                updateControllerModel,
                appConfig,
                productTumbleController,
                productTumbleControllerModel,
                remoteNotification,
                alarmController,
                shortcutManager,
                deviceRepository
            )
        }

    /**
     * DashBoardModel holds nothing beyond these two references, so building a new one for each
     * injection is cheap and no instance is shared between presenters.
     */
    @Provides
    @JvmStatic
    fun provideDashBoardModel(dataStore: ConnectedDeviceDataStore, forgetter: DeviceForgetter): DashBoardMVP.Model =
        DashBoardModel(
            dataStore,
            forgetter
        )
}
