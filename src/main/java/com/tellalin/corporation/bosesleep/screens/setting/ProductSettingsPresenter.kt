/*
 * Runs the product settings screen for a left/right pair of buds. setView hides buttons for
 * features the buds lack and picks a layout mode from connection and tumble state. It also shows
 * the device name and subscribes to the update controller's state stream. checkConnection makes
 * the layout decision, reading the phone-free, connection and tumble state. It runs again on
 * connection callbacks, on tumble progress updates and whenever a settings characteristic read
 * arrives on the event bus.
 */
package com.tellalin.corporation.bosesleep.screens.setting

import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.ble.utils.DeviceNameUtils
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.State
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.event.BluetoothLEDisconnectionEvent
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeDisableEvent
import com.tellalin.corporation.bosesleep.event.ForgetSleepBudsEvent
import com.tellalin.corporation.bosesleep.fumble.util.FumbleBatteryUtils
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification
import com.tellalin.corporation.bosesleep.notificationservice.Screen
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity.SettingsBudMode
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.UUID

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.NoSubscriberEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Clock

import timber.log.Timber

/**
 * Most constructor arguments go straight to the base presenter; the five it does not take are kept
 * as private fields below.
 */
class ProductSettingsPresenter(
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    audioSettingsManager: AudioSettingsManager,
    eventBus: EventBus,
    onBoardingManager: OnBoardingManager,
    soundTrackManager: SoundTrackManager,
    bleManagers: LeftRightPair<HypnoBleManager>,
    hypnoNotificationManager: HypnoNotificationManager,
    crashDataTracker: CrashDataTracker,
    preferenceManager: PreferenceManager,
    alarmManager: HypnoAlarmManager,
    autoUpdateResources: AutoUpdateResources,
    clock: Clock,
    connectionManager: BleConnectionManager,
    updateController: UpdateController,
    updateControllerModel: UpdateControllerModel,
    remoteNotification: RemoteNotification
) : BaseConnectedPresenter<ProductSettingsMVP.View>(
    analyticsManager,
    bleManagers,
    touchListener,
    onBoardingManager,
    soundTrackManager,
    eventBus,
    clock,
    connectionManager,
    updateController,
    updateControllerModel,
    crashDataTracker,
    preferenceManager
), ProductSettingsMVP.Presenter {

    /**
     * These copies exist because the constructor parameters are plain parameters, not properties,
     * so methods could not reach them otherwise.
     */
    private val audioSettingsManager = audioSettingsManager
    private val hypnoNotificationManager = hypnoNotificationManager
    private val alarmManager = alarmManager
    private val autoUpdateResources = autoUpdateResources
    private val remoteNotification = remoteNotification

    /**
     * Set once in setView, before the first checkConnection. When both buds are connected and no
     * tumble progress has arrived yet, true selects BOTH_NO_UPDATE instead of BOTH.
     */
    private var productTumbleRunningInitially: Boolean = false
    /**
     * Null until onProductTumbleUpdate first runs. Once set, checkConnection uses its state ahead
     * of productTumbleRunningInitially whenever both buds are connected.
     */
    private var currentProductTumbleProgress: TumbleProgressSummary? = null

    /**
     * True from a completed onResume (with a view attached) until onPause.
     */
    private var productSettingsInForeground = false
    /**
     * Cancelled in onPause so a pending delayed job does not keep running after the screen is
     * paused.
     */
    private var restartDelayJob: Job? = null

    /**
     * Handed to each bud manager's parse call in onBluetoothReadEvent; a settings characteristic
     * read recomputes the layout through checkConnection.
     */
    private val callbacks = object : BleCharacteristicParser.Callbacks() {
        override fun onSettingsRead(deviceAddress: String, characteristic: BudSettingsCharacteristic, transactionId: UUID) {
            checkConnection()
        }
    }

    /**
     * Only a confirmed disable acts. It goes through onConfirmDisablePhoneFreeMode, which checks
     * the buds' connection again before posting the disable event.
     */
    private val phoneFreeDisableListener = object : PhoneFreeModeDisableDialog.PhoneFreeDisableListener {
        override fun onPhoneFreeDisabled() {
            onConfirmDisablePhoneFreeMode()
        }

        override fun onPhoneFreeDisabledForOTA() {
        }

        override fun onCancelClicked() {
        }
    }

    /**
     * super.setView must run first so view and tumbleManager are set for the calls below. The
     * initial tumble flag is computed before checkConnection because checkConnection reads it.
     */
    override fun setView(view: ProductSettingsMVP.View, tumbleManager: TumbleManager) {
        super.setView(view, tumbleManager)

        checkSoundLibraryAvailable()
        checkPhoneFreeAvailable()
        checkAlertAvailable()

        // A tumble counts as "initially running" only if the tumble manager is running and the
        // update controller is not tumbling. Example: isRunning true and isTumbling false gives
        // true, so with both buds connected and no progress the layout is BOTH_NO_UPDATE.
        productTumbleRunningInitially = tumbleManager.isRunning && !updateController.isTumbling

        checkConnection()
        // The name comes from the left bud's manager only; when it is null the view keeps whatever
        // name it had.
        val modelName = bleManagers.left.strippedDeviceName
        if (modelName != null) {
            setDeviceName(modelName)
        }

        // Reflect the update state in the view as it changes
        compositeDisposable.add(updateControllerModel.updateState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state -> onUpdateState(state) },
                { t -> Timber.e(t) }))
        // Called directly so the sleep timer text and the foreground flag are set as soon as the
        // view is attached.
        onResume()
    }

    /**
     * The summary is stored before checkConnection so that the layout decision sees this latest
     * state.
     */
    override fun onProductTumbleUpdate(tumbleProgressSummary: TumbleProgressSummary) {
        currentProductTumbleProgress = tumbleProgressSummary
        Timber.d("onProductTumbleUpdate() currentTumbleProgress: %s", tumbleProgressSummary)
        checkConnection()
        if (currentProductTumbleProgress?.state != State.NONE) {
        }
    }

    private fun checkSoundLibraryAvailable() {
        if (!BleManagerPair.getHasSoundLibrary(bleManagers)) {
            view?.hideSoundLibraryButton()
        }
    }

    /**
     * Force-unwraps the view, so calling this with no view attached throws a NullPointerException.
     */
    override fun getView(): ProductSettingsMVP.View {
        return view!!
    }

    override fun onRenameReturn(newName: String) {
        setDeviceName(newName)
    }

    /**
     * Alarms are deleted and the tumble and touch handling are stopped before any disconnect is
     * announced; a null tumbleManager is skipped. In phone-free mode a plain ForgetSleepBudsEvent
     * is posted. Otherwise the disconnection event is posted sticky so a subscriber that registers
     * later still gets it. If nothing subscribes, EventBus wraps it in a NoSubscriberEvent, which
     * onNoSubscriberEvent below handles.
     */
    override fun onForgetBudsClicked() {
        alarmManager.deleteAllAlarms()
        tumbleManager?.prepareForDisconnect()
        touchListener.stop()
        if (BleManagerPair.isPhoneFreeMode(bleManagers)) {
            eventBus.post(ForgetSleepBudsEvent())
        } else {
            eventBus.postSticky(BluetoothLEDisconnectionEvent())
        }
    }

    override fun onStart() {
        super.onStart()
        remoteNotification.track(Screen.SETTING)
    }

    /**
     * With no view attached this returns early, so the foreground flag stays false and no timer
     * text is set.
     */
    override fun onResume() {
        super.onResume()
        if (view == null) {
            return
        }

        view?.let {
            val displayString = audioSettingsManager.timerSetting.getDisplayString(autoUpdateResources)
            it.setSleepTimerSetting(displayString)
        }

        productSettingsInForeground = true
    }

    override fun onPause() {
        super.onPause()
        productSettingsInForeground = false
        restartDelayJob?.cancel()
    }

    private fun checkPhoneFreeAvailable() {
        if (!BleManagerPair.isPhoneFreeModeAvailable(bleManagers)) {
            view?.hidePhoneFreeModeButton()
        }
    }

    private fun checkAlertAvailable() {
        if (!BleManagerPair.isAlertAvailable(bleManagers)) {
            view?.hideAlertButton()
        }
    }

    /**
     * The order of the branches matters. Phone-free mode wins over every connection state. The
     * one-connected test runs before the both-connected test, so the third branch is reached only
     * when neither of those holds and is treated as no bud connected. Tumble state is consulted
     * only once both buds are connected. Example: both connected and a progress summary in RUNNING
     * gives BOTH_TUMBLE_RUNNING.
     */
    private fun checkConnection() {
        Timber.d("check connection...")
        if (BleManagerPair.isPhoneFreeMode(bleManagers)) {
            Timber.d("... phone free mode")
            view?.setPhoneFreeMode()
            view?.setViewConfig(SettingsBudMode.PHONE_FREE)
        } else if (BleManagerPair.getOneConnected(bleManagers)) {
            Timber.d("... one bud disconnected")
            view?.setViewConfig(SettingsBudMode.SINGLE)
            view?.setDisconnected(false)
        } else if (!BleManagerPair.getBothConnected(bleManagers)) {
            Timber.d("... both buds disconnected")
            view?.setViewConfig(SettingsBudMode.NEITHER)
            view?.setDisconnected(true)
        } else if (currentProductTumbleProgress != null) {
            Timber.d("... current tumble progress")
            setViewConfigWithProductTumbleState(currentProductTumbleProgress?.state, currentProductTumbleProgress?.lastState)
        } else if (productTumbleRunningInitially) {
            Timber.d("... tumble running initially - both - hide status")
            view?.setViewConfig(SettingsBudMode.BOTH_NO_UPDATE)
        } else {
            Timber.d("... anything else - both with status")
            view?.setViewConfig(SettingsBudMode.BOTH)
        }
    }

    /**
     * DETERMINING_STATE falls back to the previous state, recursing with lastState set to null, so
     * the chain ends within two further calls. Example: (DETERMINING_STATE, USER_PAUSED) gives
     * BOTH_TUMBLE_RUNNING. (DETERMINING_STATE, DETERMINING_STATE) leads to (null, null), which
     * uses the initial-running flag. Any state not listed falls to BOTH_NO_UPDATE.
     */
    private fun setViewConfigWithProductTumbleState(tumbleState: State?, lastState: State?) {
        if (tumbleState != null) {
            when (tumbleState) {
                State.RUNNING,
                State.STARTING,
                State.FORCE_PAUSED,
                State.USER_PAUSED ->
                    view?.setViewConfig(SettingsBudMode.BOTH_TUMBLE_RUNNING)
                State.CANCELLING,
                State.CANCELLED,
                State.ERROR,
                State.DONE,
                State.NONE ->
                    view?.setViewConfig(SettingsBudMode.BOTH)
                State.DETERMINING_STATE ->
                    setViewConfigWithProductTumbleState(lastState, null)
                else ->
                    view?.setViewConfig(SettingsBudMode.BOTH_NO_UPDATE)
            }
        } else {
            view?.setViewConfig(if (productTumbleRunningInitially) SettingsBudMode.BOTH_NO_UPDATE else SettingsBudMode.BOTH)
        }
    }

    override fun disablePhoneFreeMode() {
        view?.goToDisablePhoneFreeModeActivity(phoneFreeDisableListener)
    }

    /**
     * Disabling phone-free mode is offered only with both buds connected; otherwise the user is
     * sent to put the buds in the case.
     */
    override fun tryToDisablePhoneFreeMode() {
        if (BleManagerPair.getBothConnected(bleManagers)) {
            disablePhoneFreeMode()
        } else {
            view?.goToPlaceBudsInCaseActivity()
        }
    }

    /**
     * Connection is checked again at confirm time because it can change while the dialog is open.
     */
    override fun onConfirmDisablePhoneFreeMode() {
        if (BleManagerPair.getBothConnected(bleManagers)) {
            eventBus.post(BluetoothLEPhoneFreeModeDisableEvent())
        } else {
            view?.goToPlaceBudsInCaseActivity()
        }
    }

    override fun onBudsConnectedInPhoneFreeMode() {
        view?.setViewConfig(SettingsBudMode.PHONE_FREE)
    }

    override fun onProductTutorialsButtonClick() {
        view?.goToProductTutorialsActivity()
    }

    /**
     * Uses the right bud's cached state. If the right bud is already connected, this callback
     * changes nothing.
     */
    override fun onLeftDeviceConnected() {
        if (!bleManagers.right.cachedBudState.isBudConnected) {
            view?.setDisconnected(false)
            view?.setViewConfig(SettingsBudMode.SINGLE)
        }
    }

    /**
     * Mirror of onLeftDeviceConnected, using the left bud's cached state.
     */
    override fun onRightDeviceConnected() {
        if (!bleManagers.left.cachedBudState.isBudConnected) {
            view?.setDisconnected(false)
            view?.setViewConfig(SettingsBudMode.SINGLE)
        }
    }

    override fun onBothDevicesConnected() {
        checkConnection()
    }

    /**
     * Buds the app cannot work with get the update option removed.
     */
    override fun onBudsIncompatibleWithApp() {
        view?.noUpdate()
    }

    override fun onLeftDeviceDisconnected() {
        checkConnection()
    }

    override fun onRightDeviceDisconnected() {
        checkConnection()
    }

    override fun onBothDeviceDisconnected() {
        checkConnection()
    }

    /**
     * The update button is shown in either case; the battery check decides the flag passed with
     * it.
     */
    private fun showUpdateAvailable() {
        Timber.d("show update available")
        view?.showUpdateButton(FumbleBatteryUtils.isBatterySufficientToFumble(bleManagers))
    }

    private fun setNoUpdateAvailable() {
        Timber.d("set no update available")
        view?.noUpdate()
    }

    override fun onAudibilityButtonClick() {
        view?.goToSafetyWarningScreen()
    }

    /**
     * EventBus posts a NoSubscriberEvent when a posted event had no receiver. If the disconnection
     * event from onForgetBudsClicked went unheard, the view forces the disconnect itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoSubscriberEvent(event: NoSubscriberEvent) {
        if (event.originalEvent is BluetoothLEDisconnectionEvent) {
            view?.forceDisconnect()
        }
    }

    /**
     * Runs on the main thread. Both bud managers parse every read event with the same callbacks,
     * so a settings read from either bud triggers checkConnection.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothReadEvent(event: BleCharacteristicReadEvent) {
        bleManagers.applyToBoth { manager ->
            manager.parse(event, callbacks)
        }
    }

    /**
     * Every name passes through here, including a rename result, so the displayed name never keeps
     * the device-name suffix that stripDeviceNameSuffix removes.
     */
    private fun setDeviceName(deviceName: String) {
        view?.setDeviceName(DeviceNameUtils.stripDeviceNameSuffix(deviceName))
    }

    /**
     * Tumble Started shows "preparing", and Tumble Progress shows its percentage (for example 40
     * gives setPreparingProgress(40)). Any other tumble state hides the update option. A Failed
     * fumble state also hides it, while any other fumble state shows the update button. Any
     * non-tumble, non-fumble state hides it.
     */
    private fun onUpdateState(updateState: UpdateController.State) {
        Timber.d("on update state - %s", updateState)
        if (updateState is UpdateController.State.Tumble) {
            val tumbleState = updateState.tumbleState
            Timber.d("Tumbling - %s", tumbleState)
            if (tumbleState == UpdateController.TumbleState.Started) {
                view?.setPreparingUpdate()
            } else if (tumbleState is UpdateController.TumbleState.Progress) {
                val percentage = tumbleState.percentage
                view?.setPreparingProgress(percentage)
            } else {
                Timber.d("unhandled tumble state")
                setNoUpdateAvailable()
            }
        } else if (updateState is UpdateController.State.Fumble) {
            val fumbleState = updateState.fumbleState
            if (fumbleState is UpdateController.FumbleState.Failed) {
                Timber.w("Got an error from fumble, hiding the update button just in case it's showing")
                setNoUpdateAvailable()
            } else {
                showUpdateAvailable()
            }
        } else {
            setNoUpdateAvailable()
        }
    }
}
