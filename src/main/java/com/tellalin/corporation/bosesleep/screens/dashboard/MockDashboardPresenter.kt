/*
 * Replaces DashBoardPresenter's phone-free mode handling for use with mock BLE managers, passing
 * all twenty-five dependencies unchanged to the base class. The overridden enable and disable
 * handlers set the flag on each bud's wrapper when it is a MockBleManagerWrapper, then update the
 * phone-free view. Confirming the disable dialog does not touch the buds directly. Instead it
 * posts a disable event on the default EventBus, whose handler is the override below.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.MockBleManagerWrapper
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.database.DeviceRepository
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeDisableEvent
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeEnableEvent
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
import com.tellalin.shortcuts.ShortcutManager
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock

/**
 * The constructor parameters are plain parameters, not properties, so each one is only forwarded.
 * The bleManagers used in the methods below is therefore the base class's member.
 */
class MockDashboardPresenter(
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    model: DashBoardMVP.Model,
    audioSettingsManager: AudioSettingsManager,
    onBoardingManager: OnBoardingManager,
    soundTrackManager: SoundTrackManager,
    bleManagers: LeftRightPair<HypnoBleManager>,
    eventBus: EventBus,
    alarmManager: HypnoAlarmManager,
    hypnoNotificationManager: HypnoNotificationManager,
    crashDataTracker: CrashDataTracker,
    preferenceManager: PreferenceManager,
    clock: Clock,
    soundRepository: SoundRepository,
    connectionManager: BleConnectionManager,
    budAudioDistiller: BudAudioDistiller,
    updateController: UpdateController,
    updateControllerModel: UpdateControllerModel,
    appConfig: Config,
    productTumbleController: ProductTumbleController,
    productTumbleControllerModel: ProductTumbleControllerModel,
    remoteNotification: RemoteNotification,
    alarmController: AlarmController,
    shortcutManager: ShortcutManager,
    deviceRepository: DeviceRepository
) : DashBoardPresenter(
    analyticsManager,
    touchListener,
    model,
    audioSettingsManager,
    onBoardingManager,
    soundTrackManager,
    bleManagers,
    eventBus,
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
) {
    // The demo buds take the mode and the view is updated. Anything else the base handler does for this event is replaced here.
    override fun onPhoneFreeModeEnableEvent(event: BluetoothLEPhoneFreeModeEnableEvent) {
        // The safe cast makes this a no-op for any manager whose wrapper is not a
        // MockBleManagerWrapper, yet updatePhoneFreeView(true) still runs.
        bleManagers.applyToBoth { (it.bleManagerWrapper as? MockBleManagerWrapper)?.setPhoneFreeModeEnabled(true) }
        updatePhoneFreeView(true)
    }

    // Mirrors the enable handler: the demo buds and the view are switched back, and nothing else happens.
    override fun onPhoneFreeModeDisableEvent(event: BluetoothLEPhoneFreeModeDisableEvent) {
        // The same cast rule applies as in the enable handler, so a manager with a different
        // wrapper keeps its mode while the view still shows it as disabled.
        bleManagers.applyToBoth { (it.bleManagerWrapper as? MockBleManagerWrapper)?.setPhoneFreeModeEnabled(false) }
        updatePhoneFreeView(false)
    }

    // Confirmation only posts the event type that onPhoneFreeModeDisableEvent handles; the buds
    // and the view change when that event is delivered.
    override fun onConfirmDisablePhoneFreeMode() {
        // The event is posted on EventBus.getDefault(), not on the eventBus passed to the
        // constructor, so only subscribers registered on the default bus receive it.
        EventBus.getDefault().post(BluetoothLEPhoneFreeModeDisableEvent())
    }
}
