/*
 * Drives the dashboard screen for a left/right pair of sleep buds: it turns BLE read, write and
 * notify events from EventBus into audio, battery, phone-free-mode, alarm, rename and update state
 * on the view. Each BLE event is handed to both HypnoBleManager instances with the shared
 * callbacks object, whose overrides forward into the private handlers below. Playback changes all
 * go through setAudioPlayStatusOfCurrentlyPlaying, which builds a GenericAudioCharacteristic and
 * writes it via budAudioDistiller. Shared mutable state includes productPreviewList, whose indices
 * are the carousel positions; the per-side polling disposables; and a set of "showing" flags that
 * stop dialogs from repeating. setViewWithTumbleManager must run first, because it subscribes to
 * the update and product-tumble streams, starts the per-bud handshake, and then calls onStart and
 * onResume.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import android.app.Activity
import android.bluetooth.BluetoothGatt
import androidx.core.util.Pair
import androidx.lifecycle.LiveData

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleConnectionErrorEvent
import com.tellalin.ble.utils.DeviceNameUtils
import com.tellalin.bosesleep.common.util.LiveEvent
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter
import com.tellalin.corporation.bosesleep.ble.AlarmServiceResponse
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.BudFilesCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.ControlPointResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.FirmwareUpdateStatusResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.log.TrackNames
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionChange
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.bothConnected
import com.tellalin.corporation.bosesleep.ble.manager.getLowerBatteryLevel
import com.tellalin.corporation.bosesleep.ble.manager.isBatterySufficientToFumble
import com.tellalin.corporation.bosesleep.ble.manager.isDrowsy
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo
import com.tellalin.corporation.bosesleep.database.DeviceRepository
import com.tellalin.corporation.bosesleep.event.AlarmStateUpdateEvent
import com.tellalin.corporation.bosesleep.event.ApplicationForegroundedEvent
import com.tellalin.corporation.bosesleep.event.BluetoothLEDisconnectionEvent
import com.tellalin.corporation.bosesleep.event.BluetoothLEOTAEvent
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeDisableEvent
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeEnableEvent
import com.tellalin.corporation.bosesleep.event.CurrentAudioDataUpdatedEvent
import com.tellalin.corporation.bosesleep.event.DeviceRenameEvent
import com.tellalin.corporation.bosesleep.event.ForgetSleepBudsEvent
import com.tellalin.corporation.bosesleep.event.ShowToastEvent
import com.tellalin.corporation.bosesleep.event.VolumeClickDownEvent
import com.tellalin.corporation.bosesleep.event.VolumeClickUpEvent
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository
import com.tellalin.corporation.bosesleep.media.BoseMediaSession
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationEvent
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification
import com.tellalin.corporation.bosesleep.notificationservice.Screen
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmController
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmPopoutType
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmEvent
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.fumble.UpdateSuccessCoordinator
import com.tellalin.corporation.bosesleep.screens.fumble.UpdateSuccessCoordinatorImpl
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleController
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleControllerModel
import com.tellalin.corporation.bosesleep.util.DateUtils
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.MutableLeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import com.tellalin.corporation.bosesleep.util.config.Config
import com.tellalin.shortcuts.ShortcutManager

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * presenter containing main logic interacts with UI
 */
open class DashBoardPresenter(
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    private val model: DashBoardMVP.Model,
    private val audioSettingsManager: AudioSettingsManager,
    onBoardingManager: OnBoardingManager,
    soundTrackManager: SoundTrackManager,
    bleManagers: LeftRightPair<HypnoBleManager>,
    eventBus: EventBus,
    private val alarmManager: HypnoAlarmManager,
    private val hypnoNotificationManager: HypnoNotificationManager,
    crashDataTracker: CrashDataTracker,
    preferenceManager: PreferenceManager,
    clock: Clock,
    private val soundRepository: SoundRepository,
    bleConnectionManager: BleConnectionManager,
    private val budAudioDistiller: BudAudioDistiller,
    updateController: UpdateController,
    updateControllerModel: UpdateControllerModel,
    private val appConfig: Config,
    private val productTumbleController: ProductTumbleController,
    private val productTumbleControllerModel: ProductTumbleControllerModel,
    private val remoteNotification: RemoteNotification,
    private val alarmController: AlarmController,
    private val shortcutManager: ShortcutManager,
    private val deviceRepository: DeviceRepository
)
    : BaseConnectedPresenter<DashBoardMVP.View>(
    analyticsManager,
    bleManagers,
    touchListener,
    onBoardingManager,
    soundTrackManager,
    eventBus,
    clock,
    bleConnectionManager,
    updateController,
    updateControllerModel,
    crashDataTracker,
    preferenceManager
), DashBoardMVP.Presenter {

    // Timing for the per-bud audio polls. The left bud is first read 5 s after polling starts and
    // the right bud 20 s after, then each is read every 60 s. This keeps the two reads 15 s apart
    // in every cycle: left at 5, 65, 125 s and right at 20, 80, 140 s.
    // INTERNET_PERIOD_CHECK_MILLIS is a 60-day Duration, not a millisecond count, and
    // onDataConnectionChanged compares it with the time since the last internet check.
    companion object {
        /**
         * how often to poll
         */
        private const val AUDIO_UPDATE_INTERVAL_SECONDS = 60

        /**
         * when to start polling for left bud
         */
        private const val AUDIO_UPDATE_LEFT_DELAY_SECONDS = 5

        /**
         * when to start polling for right bud
         */
        private const val AUDIO_UPDATE_RIGHT_DELAY_SECONDS = 20

        /**
         * How often to check if internet connection is still active
         */
        private val INTERNET_PERIOD_CHECK_MILLIS = Duration.ofDays(60)
    }

    // Parser callbacks passed to every manager.parse call. Each override forwards to a presenter
    // method and drops the transactionId. Write confirmations for audio are handled like reads, so
    // a value the app wrote updates the app state the same way a value read from the bud does.
    private val callbacks = object : BleCharacteristicParser.Callbacks() {
        override fun onAudioDataRead(deviceAddress: String, audioCharacteristic: AudioCharacteristic, transactionId: UUID) {
            this@DashBoardPresenter.onAudioDataRead(deviceAddress, audioCharacteristic)
        }

        override fun onSettingsRead(deviceAddress: String, characteristic: BudSettingsCharacteristic, transactionId: UUID) {
            this@DashBoardPresenter.onSettingsRead(deviceAddress, characteristic)
        }

        override fun onAudioWrite(deviceAddress: String, audioCharacteristic: AudioCharacteristic, transactionId: UUID) {
            Timber.d("onAudioWrite, %s\n%s", audioCharacteristic.toHexString(), audioCharacteristic)
            this@DashBoardPresenter.onAudioDataRead(deviceAddress, audioCharacteristic)
        }

        override fun onSettingsNotification(deviceAddress: String, characteristic: BudSettingsCharacteristic) {
            this@DashBoardPresenter.onSettingsNotification(characteristic)
        }

        override fun onBudFileDataRead(deviceAddress: String, soundsCharacteristic: BudFilesCharacteristic, transactionId: UUID) {
            this@DashBoardPresenter.onSoundDataRead()
        }

        override fun onFileDeleted(deviceAddress: String) {
            // ignore
        }

        override fun onRenameWrite(deviceAddress: String, value: ByteArray, transactionId: UUID) {
            // Kotlin's String(ByteArray) decodes the written name bytes as UTF-8 before they reach
            // onRenameWrite.
            this@DashBoardPresenter.onRenameWrite(deviceAddress, String(value))
        }

        override fun onSettingsWrite(deviceAddress: String, characteristic: BudSettingsCharacteristic, transactionId: UUID) {
            this@DashBoardPresenter.onSettingsWrite()
        }

        override fun onNotifyBudBasedAlarmRead(response: AlarmServiceResponse) {
            this@DashBoardPresenter.onNotifyBudBasedAlarmRead(response)
        }

        override fun onNotifyBudBasedAlarmWrite(response: ControlPointResponse) {
            this@DashBoardPresenter.onNotifyBudBasedAlarmWrite(response)
        }

        override fun onNotifyBudBasedAlarmCancel(response: ControlPointResponse) {
            this@DashBoardPresenter.onNotifyBudBasedAlarmCancel(response)
        }

        override fun onFirmwareUpdateStatusRead(deviceAddress: String, response: FirmwareUpdateStatusResponse?) {
            this@DashBoardPresenter.onFirmwareUpdateStatusRead(deviceAddress, response)
        }
    }

    // Set to true only inside setAudioPlayStatusOfCurrentlyPlaying, when a stored timer has run
    // out and playback is forced to paused. checkIfUpdateAvailable reads it so that it does not
    // show the update takeover in that case.
    private var maskingSoundPausedByDevice = false
    // Changed only by onDataConnectionChanged. Until the first callback it is false, so
    // onBudUpdateButtonClick shows the no-internet dialog.
    private var isInternetConnected: Boolean = false
    // Set to true only by onDisconnection, and nothing in this class sets it back. Once it is
    // true, single-bud disconnects no longer trigger a reconnect, and onBothDeviceDisconnected
    // goes to the searching screen.
    private var isDisconnecting: Boolean = false
    // True between onResume and onPause. It gates push-notification handling and the automatic
    // start of the fumble UI when the Started state arrives.
    private var dashboardInForeground: Boolean = false
    // Set when the update controller reports BleConnectedAfterActivate. It is passed to
    // view.setPlayer once and cleared at the end of onMaskingSoundsRetrieved.
    private var recentlyUpdatedFirmware: Boolean = false
    // Holds the latest unknown-sound lookup. It is disposed before each new lookup, so only the
    // most recent result reaches the view.
    private var maskingSoundDisposable: Disposable? = null
    // Subscription of the most recent writeAlarm call. Each write replaces it, and onDestroy
    // disposes it.
    private var alarmDisposable: Disposable? = null
    private var batteryAnalyticsDisposable: Disposable? = null
    // These three flags keep a dialog or banner from being shown again while it is already up.
    // They are cleared by the matching dialog button handlers or, for showingBbaFailure, by
    // loadNextAlarm.
    private var showingBbaFailure = false
    private var showingPostActivateFail = false
    private var showingTumbleInsufficientBattery = false

    // Timer that hides the status notification. It is replaced by each showNotificationFor3Second
    // call and disposed in onDestroy.
    private var statusTimer: Disposable? = null

    // Per-side flag. It is set to true on that side's disconnect and in resetAudio, and set back
    // to false when audio data is read from that side.
    private val ignoreTimer = LeftRightPair(AtomicBoolean(), AtomicBoolean())

    // Carousel content after filtering and sorting by id. An index into this list is the view's
    // sound position, and getProductFromCachedList returns such indices. An empty list makes most
    // playback methods return early.
    private var productPreviewList: List<ProductPreview> = emptyList()

    // Per-side audio polling subscription. A side is treated as not polling when its entry is null
    // or disposed; onAudioDataRead and the connect handlers only start a new interval in that
    // case.
    private val intervalDisposables = MutableLeftRightPair<Disposable?>(null, null)

    /**
     * flag to see if we need to check for difference in name between left and right bud
     */
    private var checkDeviceNamesMatch = true

    // Owns the dialogToShow LiveData and handles any DialogConfig it reports as its own in the
    // dialog click handlers.
    private val updateSuccessCoordinator: UpdateSuccessCoordinator = UpdateSuccessCoordinatorImpl()

    // Only Connecting changes reach the view. Other changes are logged, and so are changes that
    // arrive before a view is attached.
    override fun onDeviceConnectionChange(connectionChange: ConnectionChange) {
        Timber.d("connection change %s", connectionChange)
        if (view == null) {
            Timber.d("connection change, no view so ignoring")
            return
        }
        if (connectionChange is ConnectionChange.Connecting) {
            view!!.onDeviceConnecting(
                connectionChange.variant,
                shouldShowDisconnectedIcons()
            )
        }
    }

    // Runs at construction, after the field initializers above. Polling for bud-based alarms
    // started here is stopped in onDestroy.
    init {
        budAudioDistiller.initBudAudioStates()
        alarmManager.startPollingForBudBasedAlarms()
    }

    // Entry point that binds the view. When the app mode has not changed and at least one bud is
    // not connected, only the view and tumble manager are set and nothing is subscribed. Otherwise
    // it subscribes to the update and product-tumble streams on the main thread, starts the timed
    // handshake for each bud, and picks the next screen.
    override fun setViewWithTumbleManager(view: DashBoardMVP.View, tumbleManager: TumbleManager, appModeChanged: Boolean) {
        Timber.d("setViewWithTumbleManager %b", appModeChanged)

        super.setView(view, tumbleManager)

        if (!appModeChanged && !bleManagers.checkBoth { it.cachedBudState.isBudConnected }) {
            Timber.d("setViewWithTumbleManager connected so dont handshake")
            return
        }

        // Update states are observed on the main thread because onUpdateState touches the view
        // directly. The subscription lives in compositeDisposable, so it is cleared with the
        // presenter.
        compositeDisposable.add(
            updateControllerModel.updateState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onUpdateState(it) }, { Timber.e(it) })
        )

        compositeDisposable.add(
            productTumbleControllerModel.state.flowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onProductTumbleControllerState(it) },
                    { Timber.e(it) }
                )
        )
        // Called after the state subscription above is in place, so states produced by kickStart
        // are received by onProductTumbleControllerState.
        productTumbleController.kickStart()

        Timber.d("dashboard starting handshake")
        bleManagers.applyToBoth { beginReadDeviceData(it) }
        setDeviceName()
        // After an app mode change, only network polling and a possible alarm screen follow.
        // Otherwise alarms are reset first, and then the first screen is chosen in order: the
        // rename view if either bud is not yet renamed, then onboarding if it has not run, and
        // otherwise network polling.
        if (appModeChanged) {
            view.pollForNetworkConnection()
            possiblyShowAlarm()
        } else {
            alarmManager.resetAlarms()

            if (bleManagers.checkEither { !it.cachedBudState.isRenamed }) {
                view.showFirstTimeRenameView()
            } else if (!onBoardingManager.hasRun()) {
                view.launchOnBoarding(onBoardingManager)
            } else {
                view.pollForNetworkConnection()
            }
        }

        // Lifecycle work is triggered here directly: onStart tracks the home screen, and onResume
        // reads audio, loads alarms and reconnects missing buds.
        onStart()
        onResume()
    }

    /**
     * Checks if both buds are connected before showing disable dialog
     */
    override fun tryToDisablePhoneFreeMode(disablePFMForOTA: Boolean) {
        // The disable dialog needs both buds connected. With either one missing, the user is sent
        // to place the buds in the case instead.
        if (bleManagers.checkBoth { it.cachedBudState.isBudConnected }) {
            view.showDisablePhoneFreeModeDialog(disablePFMForOTA)
        } else {
            view.launchPlaceBudsInCaseActivity()
        }
    }

    override fun onCheckIfNotificationAvailable() {
        checkIfUpdateAvailable(false)
    }

    // Phone free mode counts as enabled only when both cached bud states report it. If one bud
    // says yes and the other says no, the result is false.
    override fun checkPhoneFreeModeEnabled(): Boolean {
        return bleManagers.checkBoth { it.cachedBudState.isPhoneFreeMode }
    }

    override fun getView(): DashBoardMVP.View {
        return view
    }

    override fun setView(view: DashBoardMVP.View) {
        this.view = view
    }

    // Base cleanup runs first. Then any running product tumble is stopped, the alarm write and
    // status timer are disposed, shortcuts are cleared if the feature is on, and alarm polling and
    // the update controller are stopped.
    override fun onDestroy() {
        super.onDestroy()
        productTumbleController.killRunningTumble()
        alarmDisposable?.dispose()
        if (FeatureRepository.persisted.appShortcutsEnabled) {
            shortcutManager.clearShortcuts()
        }
        alarmManager.stopPollingForBudBasedAlarms()
        statusTimer?.dispose()
        updateController.cancel(null)
    }

    override fun showNotificationFor3Second() {
        // The delay runs on the computation scheduler, and the hide happens on the main thread. A
        // second call replaces statusTimer with a new timer.
        statusTimer = Observable.timer(3000, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.hideNotification() }, { Timber.e(it) })
    }

    override fun checkDisconnectionStatus(): Boolean {
        // Returns true as soon as either bud's GATT state equals BluetoothGatt.STATE_DISCONNECTED,
        // or either manager reports no connected device. It returns false only when both sides
        // pass every check.
        return this.bleManagers.left.connectionStatus == BluetoothGatt.STATE_DISCONNECTED
                || this.bleManagers.right.connectionStatus == BluetoothGatt.STATE_DISCONNECTED
                || this.bleManagers.checkEither { !it.hasConnectedDevice() }
    }

    override fun onDisconnection() {
        Timber.d("onDisconnection()")
        // Sets the flag before telling the view. From this point on, the disconnect handlers stop
        // reconnecting.
        isDisconnecting = true
        view?.onDisconnection()
    }


    /**
     * when volume button is clicked, should check if in PFM and stop changing volume
     */
    @Subscribe
    fun onVolumeUpClicked(event: VolumeClickUpEvent) {
        // Volume up is forwarded only while the current app track is a masking sound and phone
        // free mode is not on for both buds.
        if (isMaskingSound(budAudioDistiller.currentAppAudio.trackId) && !checkPhoneFreeModeEnabled()) {
            view.incrementVolume()
        }
    }

    override fun isPreviewPlaying(): Boolean {
        return soundTrackManager.isPlaying
    }

    override val dialogToShow: LiveData<LiveEvent<DialogConfig>>
        get() = updateSuccessCoordinator.dialogToShow

    /**
     * when volume down is clicked, check that we're not in pfm
     */
    @Subscribe
    fun onVolumeDownClicked(event: VolumeClickDownEvent) {
        // Volume down has the same conditions as volume up, and it is also skipped while a preview
        // is playing through soundTrackManager.
        if (isMaskingSound(budAudioDistiller.currentAppAudio.trackId) && !checkPhoneFreeModeEnabled() && !soundTrackManager.isPlaying) {
            view.decrementVolume()
        }
    }

    override fun onAlertsButtonClicked() {
        this.view.gotoAlertsScreen()
    }

    override fun isSoundPlaying(): Boolean {
        return audioSettingsManager.isSoundPlaying
    }

    /**
     * initialize buds by timed requests
     */
    private fun beginReadDeviceData(manager: HypnoBleManager) {
        // Timed handshake for one bud: read settings at about 100 ms, read audio at 200 ms, write
        // the next bud-based alarm at 300 ms, and read tumble properties at 400 ms. Then
        // onDeviceDataRead runs on the computation thread, since there is no observeOn. An error
        // in any step is logged and stops the rest of the chain.
        Completable.timer(100, TimeUnit.MILLISECONDS, Schedulers.computation())
            .andThen(Completable.fromRunnable { manager.readSettings() })
            .andThen(Completable.timer(100, TimeUnit.MILLISECONDS, Schedulers.computation()))
            .andThen(Completable.fromRunnable { manager.readAudioData() })
            .andThen(Completable.timer(100, TimeUnit.MILLISECONDS, Schedulers.computation()))
            .andThen(Completable.fromRunnable { writeBudBasedAlarm(manager) })
            .andThen(Completable.timer(100, TimeUnit.MILLISECONDS, Schedulers.computation()))
            .andThen(Completable.fromRunnable { readTumbleProperties(manager) })
            .subscribe(
                { onDeviceDataRead() },
                { Timber.e(it) }
            )
            .let { compositeDisposable.add(it) }
    }

    private fun readTumbleProperties(manager: HypnoBleManager) {
        // Tumble properties are read only from buds that report a sound library. Other buds skip
        // this step, and the handshake still completes.
        if (!manager.hasSoundLibrary()) {
            return
        }
        manager.readFileDeviceProperties()
    }

    // Returns null and writes nothing when there is no next bud-based alarm. Otherwise the write
    // runs on io, and its result is observed on main. When the write fails, the method calls
    // itself again as long as both buds are connected. The bleManager argument is only passed on
    // to that retry.
    private fun writeBudBasedAlarm(bleManager: HypnoBleManager): Unit? = alarmManager.getNextBudBasedAlarm()?.run {
        alarmDisposable = alarmManager.writeAlarm(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                {
                    if (bleManagers.bothConnected) {
                        writeBudBasedAlarm(bleManager)
                    }
                }
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlarmEvent(event: AlarmEvent) {
        Timber.d("isAlarmPlaying %b", event.isAlarmPlaying)
        // An alarm starting or stopping changes what the buds are playing, so audio data is read
        // again from both to refresh the app state.
        bleManagers.applyToBoth { manager -> manager.readAudioData() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowToastEvent(event: ShowToastEvent) {
        view.showToast(event.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlarmStateUpdateEvent(event: AlarmStateUpdateEvent) {
        loadNextAlarm()
    }

    // For the side whose address matches, this posts the new audio state, clears that side's
    // ignoreTimer and starts that side's polling if none is active. When the audio is a masking
    // sound, the sleep timer and shortcuts are updated too. That last step also runs when the
    // address matches neither bud.
    override fun onAudioDataRead(deviceAddress: String, characteristic: AudioCharacteristic) {
        val s = characteristic.toHexString()
        if (deviceAddress == this.bleManagers.left.address) {
            updateCurrentAudio(characteristic)
            Timber.d("onAudioDataRead() Read current left bud audio data %s %d %d", s, characteristic.maskingTimeout.seconds, characteristic.timeRemainingSeconds.seconds)
            ignoreTimer.left.set(false)
            if (intervalDisposables.left == null || intervalDisposables.left?.isDisposed == true) {
                val disposable = startPollingIntervalForManager(this.bleManagers.left, AUDIO_UPDATE_LEFT_DELAY_SECONDS)
                compositeDisposable.add(disposable)
                intervalDisposables.left = disposable
            }
        }
        if (deviceAddress == this.bleManagers.right.address) {
            updateCurrentAudio(characteristic)
            Timber.d("onAudioDataRead() Read current right bud audio data %s %d %d", s, characteristic.maskingTimeout.seconds, characteristic.timeRemainingSeconds.seconds)
            ignoreTimer.right.set(false)
            if (intervalDisposables.right == null || intervalDisposables.right?.isDisposed == true) {
                val disposable = startPollingIntervalForManager(this.bleManagers.right, AUDIO_UPDATE_RIGHT_DELAY_SECONDS)
                compositeDisposable.add(disposable)
                intervalDisposables.right = disposable
            }
        }
        if (isMaskingSound(characteristic.trackId)) {
            Timber.d("onAudioDataRead updating sleep timer")
            val isPhoneFreeMode = this.bleManagers.checkBoth { it.cachedBudState.isPhoneFreeMode }
            // In phone free mode the shortcuts are always cleared. Otherwise they are updated only
            // when the feature flag is on and both buds are connected.
            if (isPhoneFreeMode) {
                shortcutManager.clearShortcuts()
            } else if (FeatureRepository.persisted.appShortcutsEnabled) {
                if (bleManagers.bothConnected) {
                    shortcutManager.onAudioUpdated(characteristic.isPlaying)
                }
            }
            val currentTimeRemaining = audioSettingsManager.getCurrentTimeRemaining(isPhoneFreeMode, characteristic)
            view.updateSleepTimer(currentTimeRemaining)
        } else {
            Timber.d("onAudioDataRead() audio is not playing so not updating sleep timer")
        }
    }

    // Emits first after initialDelaySeconds and then every AUDIO_UPDATE_INTERVAL_SECONDS on the
    // computation scheduler, reading that bud's audio each time. The caller must add the returned
    // disposable to compositeDisposable and store it in intervalDisposables.
    private fun startPollingIntervalForManager(manager: HypnoBleManager, initialDelaySeconds: Int): Disposable {
        return Observable.interval(
            initialDelaySeconds.toLong(),
            AUDIO_UPDATE_INTERVAL_SECONDS.toLong(),
            TimeUnit.SECONDS,
            Schedulers.computation()
        )
            .subscribe(
                { manager.readAudioData() },
                { Timber.e(it) }
            )
    }

    override fun onSettingsRead(
        deviceAddress: String,
        characteristic: BudSettingsCharacteristic
    ) {
        // Any settings read starts the hourly battery analytics (only once), refreshes the battery
        // and UI state, and re-applies the phone-free-mode view from the cached states of both
        // buds.
        startBatteryInterval()
        readBatteryStatus()
        view.updateUiState()
        updatePhoneFreeView(checkPhoneFreeModeEnabled())
    }

    private fun onSettingsNotification(characteristic: BudSettingsCharacteristic) {
        // A bud reporting that it is in the case can stop playback. Any other settings
        // notification refreshes the battery display.
        if (characteristic.isBudInCase) {
            budPlacedInCase()
        } else {
            readBatteryStatus()
        }
    }

    private fun budPlacedInCase() {
        // Playback is paused only when both cached states say the buds are in the case.
        // resetAudio(false) does nothing if nothing is playing.
        if (bleManagers.checkBoth { it.cachedBudState.isBudInCase }) {
            resetAudio(false)
        }
    }

    private fun readBatteryStatus() {
        updateBatteryDisplay()
    }

    private fun updateBatteryDisplay() {
        // Shows the lower of the two battery levels, or "unknown" when getLowerBatteryLevel
        // returns null. The update button is also switched to its low-battery look when the
        // battery is not sufficient to fumble.
        val lowerBatteryLevel = bleManagers.getLowerBatteryLevel()
        if (lowerBatteryLevel == null) {
            this.view.setBatteryUnknown()
        } else {
            this.view.setBattery(lowerBatteryLevel)
        }

        this.view.updateUpdateButtonIfShowing(!bleManagers.isBatterySufficientToFumble)
    }

    /**
     * change the UI to reflect phone free mode being enabled (or disabled)
     */
    fun updatePhoneFreeView(phoneFreeModeEnabled: Boolean) {
        // Turning phone free mode on also records in preferences that a sound has been played.
        if (phoneFreeModeEnabled) {
            view.enablePhoneFreeMode()
            preferenceManager.setHasPlayedSound(true)
        } else {
            view.disablePhoneFreeMode()
        }
    }

    private fun onSoundDataRead() {
        // If a lookup is still pending, it is disposed first. When the repository reports unknown
        // sounds, the carousel previews are fetched and delivered on the main thread to
        // onMaskingSoundsRetrieved.
        maskingSoundDisposable?.dispose()
        maskingSoundDisposable = soundRepository.checkForUnknownSounds()
            .flatMapMaybe { unknownSounds ->
                Timber.w("found unknown sounds: %s", unknownSounds)
                soundRepository.getCarouselSoundProductPreviews().toMaybe()
            }
            .switchIfEmpty(Maybe.fromAction { onUnknownSoundsDiscovered() })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.onMaskingSoundsRetrieved(it) },
                { Timber.e(it) }
            )
        maskingSoundDisposable?.run { compositeDisposable.add(this) }
    }

    private fun onMaskingSoundsRetrieved(productPreviewList: List<ProductPreview>) {
        // Works on a mutable copy, so the caller's list is never changed.
        val list = productPreviewList.toMutableList()

        if (!view.shouldShowDraftProducts()) {
            // Unpublished products are removed unless the view asks for drafts. After a removal, i
            // is decremented so that the i++ that follows revisits the same index. For example,
            // with [A published, B draft, C published], B is removed at i=1, i goes back to 0 and
            // then up to 1, and C is checked next.
            var i = 0
            while (i < list.size) {
                if (list[i].product.status != "published") {
                    Timber.w("removing unpublished content: %s", list[i].toString())
                    list.remove(list[i])
                    i--
                }
                i++
            }
        }

        // Sorting by id fixes the carousel order. playIfFromShortcut relies on the same ordering
        // when it picks the next product.
        list.sortWith(compareBy { it.id })
        Timber.e("onMaskingSoundsRetrieved() with compositions: %s", list.toString())

        val isEmpty = list.isEmpty()
        this.productPreviewList = list
        // With an empty list, initMiniSoundBar still updates the view and resets the carousel to
        // position 0.
        if (isEmpty) {
            initMiniSoundBar()
        }

        // The firmware-updated flag is passed to setPlayer once and then cleared at the end. Only
        // the first carousel load after an update sees true.
        this.view.setPlayer(this.productPreviewList, recentlyUpdatedFirmware)
        this.view.updateProductPreviewList(this.productPreviewList)
        updateAudioWithSoundInfo()
        view.enableSoundCarousel()
        recentlyUpdatedFirmware = false
    }

    override fun refreshDashboardViewState() {
        // Running the cached list through onMaskingSoundsRetrieved again applies the draft filter
        // using the view's current setting, and refreshes the player and playing position.
        onMaskingSoundsRetrieved(this.productPreviewList)
        val isPhoneFreeMode = this.bleManagers.checkBoth { it.cachedBudState.isPhoneFreeMode }
        if (isMaskingSound(budAudioDistiller.currentAppAudio.trackId)) {
            val currentTimeRemaining = audioSettingsManager.getCurrentTimeRemaining(isPhoneFreeMode, budAudioDistiller.currentAppAudio)
            view.updateSleepTimer(currentTimeRemaining)
        }

        doSystemUpdateIfAvailable()

        loadNextAlarm()

        view.updateUiState()
    }

    private fun onUnknownSoundsDiscovered() {
        // The carousel is emptied and shown in its unsynced state. It stays usable, and
        // initMiniSoundBar resets it to position 0.
        productPreviewList = emptyList()
        view.showUnsyncedSoundsState()
        view.enableSoundCarousel()
        this.view.updateProductPreviewList(productPreviewList)
        initMiniSoundBar()
    }

    override fun onProductTumbleButtonClick() {
        // Only the Progress and Paused tumble states open a dialog. A null state is ignored, and
        // any other state is logged.
        val currentState = productTumbleControllerModel.state.value
        Timber.d("clicked product tumble button. current state = %s", currentState)
        when (currentState) {
            null -> {
                // ignore
            }
            is ProductTumbleControllerModel.State.Progress -> {
                view.showDialog(DialogConfig.TumbleProgressRunning)
            }
            is ProductTumbleControllerModel.State.Paused -> {
                view.showDialog(DialogConfig.TumbleProgressPaused)
            }
            else -> Timber.w("onProductTumbleButtonClick: unhandled product tumble state: %s", currentState)
        }
    }

    /**
     * mini audio player
     */
    private fun initMiniSoundBar() {
        // Chooses the sound to show. With phone free mode on for both buds and a cached left-bud
        // characteristic, that track is used. Otherwise the last played masking sound's track is
        // used, and -1 means there is none. A track missing from the list ends the method. A found
        // track moves the carousel to its index without user-swipe effects.
        val isPhoneFreeModeEnabled = this.bleManagers.checkBoth { it.cachedBudState.isPhoneFreeMode }
        val lastBudAudioCharacteristic = this.bleManagers.left.cachedBudState.budAudioCharacteristic
        val lastPlayedSound = this.preferenceManager.lastPlayedMaskingSound
        val soundId = if (isPhoneFreeModeEnabled && lastBudAudioCharacteristic != null) {
            lastBudAudioCharacteristic.trackId
        } else lastPlayedSound?.trackId ?: -1

        this.view.updateProductPreviewList(productPreviewList)

        // Example: with soundId 42, found at index 3, the carousel jumps to 3. With soundId -1 or
        // an empty list, position 0 is requested instead.
        if (-1 != soundId && productPreviewList.isNotEmpty()) {
            val entry = getProductFromCachedList(soundId)
            if (entry == null) {
                Timber.e("Unable to find Product with id %d", soundId)
                return
            }
            val position = entry.first ?: -1
            view.setSoundPositionImmediately(position)
            onSoundListPositionChanged(position, false)
            Timber.d("initMiniSoundBar sound 0, name " + entry.second)
        } else {
            onSoundListPositionChanged(0, false)
        }
    }

    private fun updateAudioWithSoundInfo() {
        // possiblyShowAlarm also opens the alarm UI as a side effect. When it does, the last
        // played masking sound is not restored.
        if (possiblyShowAlarm()) {
            // we're showing an alarm electing to simply ignore the last played maskingSound
            Timber.d("Alert currently playing, not updating audio")
            return
        }

        val lastPlayedSound = this.preferenceManager.lastPlayedMaskingSound
        if (lastPlayedSound == null) {
            Timber.d("No previous masking sound to play")
            return
        }

        val lastPlayed = lastPlayedSound.isPlaying
        Timber.d("updateViewWithSoundInfo() %s", lastPlayedSound.toString())

        // Unlike initMiniSoundBar, this method reads the right bud's cached characteristic when
        // phone free mode is on for both buds. Without it, the lookup uses the last played track.
        val isPfm = this.bleManagers.checkBoth { it.cachedBudState.isPhoneFreeMode }

        val budAudioCharacteristic = this.bleManagers.right.cachedBudState.budAudioCharacteristic

        val entry = getProductFromCachedList(
            if (isPfm && budAudioCharacteristic != null) {
                budAudioCharacteristic.trackId
            } else lastPlayedSound.trackId
        )

        if (entry == null) {
            Timber.e("Unable to find Product with id %d", lastPlayedSound.trackId)
            return
        }

        val pos = entry.first ?: -1

        this.view.updateProductPreviewList(this.productPreviewList)
        this.view.setSoundPositionImmediately(pos)

        onSoundListPositionChanged(pos, false)
        // The status is written with useTimeRemaining set to true. A restored sound whose stored
        // timer has already run out is therefore written as paused.
        setAudioPlayStatusOfCurrentlyPlaying(lastPlayedSound.trackId, lastPlayed, true)
    }

    private fun possiblyShowAlarm(): Boolean {
        // Returns true whenever alarm UI was opened. AlarmPopout opens the full alarm screen if
        // nothing is ringing, and otherwise a pop-out for the first ringing alarm's id. AlarmType
        // always opens the full screen. Any other decision returns false.
        return when (val popoutDecision = this.alarmController.shouldShowAlarm()) {
            is AlarmPopoutType.AlarmPopout -> {
                val ringingAlarms = this.alarmManager.getRingingAlarms()
                if (ringingAlarms.isEmpty()) {
                    this.view.showAlarmScreen()
                } else {
                    this.view.showAlarmPopOut(ringingAlarms[0].id)
                }
                true
            }
            is AlarmPopoutType.AlarmType -> {
                this.view.showAlarmScreen()
                true
            }
            else -> false
        }
    }

    /**
     * when the app comes back to the foreground, show the alarm if one should be showing
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplicationForegroundedEvent(event: ApplicationForegroundedEvent) {
        possiblyShowAlarm()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothReadEvent(event: BleCharacteristicReadEvent) {
        // The event goes to both managers with the same callbacks object, so any forwarded
        // callback comes from whichever manager's parse handles it.
        bleManagers.applyToBoth { manager ->
            manager.parse(event, callbacks)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothWrittenEvent(event: BleCharacteristicWriteEvent) {
        bleManagers.applyToBoth { manager ->
            manager.parse(event, callbacks)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleConnectionError(connectionErrorEvent: BleConnectionErrorEvent) {
        Timber.w("onBleConnectionError %s", connectionErrorEvent.toString())
    }

    private fun onRenameWrite(address: String, newDeviceName: String) {
        // A confirmed rename of the left bud shows the name without its suffix and renames the
        // right bud to match. A confirmed rename of the right bud is only logged, so the follow-up
        // write on the right does not start another rename.
        if (address == this.bleManagers.left.address) {
            Timber.d("renamed left device to %s", newDeviceName)
            val rename = DeviceNameUtils.stripDeviceNameSuffix(newDeviceName)
            this.view.setDeviceName(rename)
            bleManagers.right.rename(rename)
        } else {
            Timber.d("renamed right device to %s", newDeviceName)
        }

        // The stored name keeps the full name as written, suffix included.
        updateNameColumnInDatabase(address, newDeviceName)
    }

    private fun onSettingsWrite() {
        // A settings write is confirmed by reading settings from both buds again, which leads back
        // into onSettingsRead.
        bleManagers.applyToBoth { it.readSettings() }
    }

    private fun onNotifyBudBasedAlarmWrite(response: ControlPointResponse) {
        // A failed arm shows the failure banner and sets the flag, which hides the alarm count in
        // loadNextAlarm. A successful arm reloads the alarm button.
        if (!response.isSuccessful) {
            Timber.d("notify bud based alarm write unsuccessful")
            view.showBbaFailedToArm()
            showingBbaFailure = true
        } else {
            Timber.d("Successfully wrote bud based alarm to earbud, updating UI to reflect next alarm")
            loadNextAlarm()
        }
    }

    private fun onNotifyBudBasedAlarmCancel(response: ControlPointResponse) {
        Timber.d("on alarm cancel success %b", response.isSuccessful)

        // A failed cancel falls back to cancelling the bud-based alarm through the alarm manager.
        // A successful cancel clears the record of the last written alarm.
        if (!response.isSuccessful) {
            alarmManager.cancelBudBasedAlarm()
        } else {
            alarmManager.setLastWrittenBba(null)
        }
    }

    private fun onNotifyBudBasedAlarmRead(response: AlarmServiceResponse) {
        Timber.d("onNotifyBudBasedAlarmRead %s", response)
        // If the bud is currently alarming, the alarm UI is shown. Otherwise the next alarm is
        // written again to both buds.
        if (response.isAlarming()) {
            possiblyShowAlarm()
        } else {
            bleManagers.applyToBoth { writeBudBasedAlarm(it) }
        }
    }

    /**
     * update ble manager with new device name as well as the database
     * @param address the address that changed
     * @param newDeviceName the new name of the device
     */
    private fun updateNameColumnInDatabase(address: String, newDeviceName: String) {
        // Updates the manager's local name and the stored name for whichever bud matches. An
        // address that matches neither bud changes nothing.
        when (address) {
            this.bleManagers.left.address -> {
                this.bleManagers.left.localName = newDeviceName
                model.updateName(address, newDeviceName)
            }
            this.bleManagers.right.address -> {
                this.bleManagers.right.localName = newDeviceName
                model.updateName(address, newDeviceName)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothNotificationEvent(event: BleCharacteristicNotifyEvent) {
        bleManagers.applyToBoth { it.parse(event, callbacks) }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBluetoothLEDisconnectBtnClick(event: BluetoothLEDisconnectionEvent) {
        // The sticky event is removed first, so it is not delivered again when a subscriber
        // registers later. Then all devices are forgotten, alarms are paused, and isDisconnecting
        // is set to true.
        eventBus.removeStickyEvent(BluetoothLEDisconnectionEvent::class.java)
        this.model.forgetAllDevices()
        alarmManager.pauseAlarms()
        onDisconnection()
        Timber.d("BluetoothLEDisconnectionEvent received %s", event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun forgetSleepBudsBtnClick(event: ForgetSleepBudsEvent) {
        // Forgetting the buds goes straight to the searching screen and does not set
        // isDisconnecting.
        model.forgetAllDevices()
        this.view.onDisconnection()
        this.view.launchSearchingScreen()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceRenameEvent(event: DeviceRenameEvent) {
        // should I save the suffix here or also when disconnected?
        event.newName?.run {
            // Only the left bud is renamed here. The right bud follows when the left rename is
            // confirmed in onRenameWrite. A null name skips renaming but still moves on to
            // onboarding or network polling.
            bleManagers.left.rename(this)
        }
        if (!this.onBoardingManager.hasRun()) {
            view.launchOnBoarding(onBoardingManager)
        } else {
            this.view.pollForNetworkConnection()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onPhoneFreeModeEnableEvent(event: BluetoothLEPhoneFreeModeEnableEvent) {
        Timber.d("onPhoneFreeModeEnableEvent")
        // Pauses phone-free-mode alarms, clears shortcuts and switches both buds. resetAudio(true)
        // then rewrites the current track as playing, but only if something is already playing.
        alarmController.phoneFreeModeBehavior.pauseAlarms()
        analyticsManager.trackPhoneFreeModeToggled(true)
        shortcutManager.clearShortcuts()
        bleManagers.applyToBoth { it.enablePhoneFreeMode() }
        resetAudio(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onPhoneFreeModeDisableEvent(event: BluetoothLEPhoneFreeModeDisableEvent) {
        Timber.d("onPhoneFreeModeDisabledEvent")

        // The carousel is disabled and the new-alarm button is shown before both buds are switched
        // and the paused alarms are resumed. resetAudio(true) then rewrites the playing track, if
        // there is one.
        view.disableSoundCarousel()
        view.showAlarmNewButton()
        analyticsManager.trackPhoneFreeModeToggled(false)
        bleManagers.applyToBoth { it.disablePhoneFreeMode() }
        alarmController.phoneFreeModeBehavior.unPauseAlarms()
        resetAudio(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOTAButtonClickEvent(event: BluetoothLEOTAEvent) {
        view.updateFumbleStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushNotificationReceivedEvent(event: HypnoNotificationEvent) {
        // Push notifications are ignored while the dashboard is not in the foreground. A firmware
        // notification starts the system update check. Any other notification may show the update
        // takeover, but not while a masking sound plays.
        if (!dashboardInForeground) {
            return
        }

        if (hypnoNotificationManager.isFirmwareBudsUpdateNotification()) {
            doSystemUpdateIfAvailable()
        } else {
            checkIfUpdateAvailable(true)
        }

        Timber.d("Push notification %s is receiving", event.type)
    }

    /**
     * sets up text for action button to show if theres an alarm or not
     */
    override fun loadNextAlarm() {
        // Chooses the alarm button in this order: no alarms, no next alarm, next alarm within 24
        // hours, or later. Only the 24-hour case can show a failure banner or a count. Example:
        // three alarms exist, the next one is at 07:30 within 24 hours, two enabled alarms fall
        // within 24 hours, and both buds are connected with no failure showing. The button then
        // shows 7:30 and the number 2.
        val nextAlarm = alarmManager.getNextAlarm()
        val totalAlarms = alarmManager.getAlarmsList().size
        var activeAlarmCount = 0

        when {
            totalAlarms == 0 -> {
                this.view.showAlarmNewButton()
                this.showingBbaFailure = false
            }
            nextAlarm == null -> {
                this.view.showAlarmSetButton()
                this.showingBbaFailure = false
            }
            nextAlarm.isActiveWithin24Hours(clock) -> {
                val alarmTime = nextAlarm.getAlarmTime(clock)
                this.view.showAlarmStatusButton(alarmTime.hour, alarmTime.minute)
                activeAlarmCount = this.alarmManager.getEnabledAlarms().count { alarm -> alarm.isActiveWithin24Hours(clock) }

                when {
                    // With a bud missing, the failure banner replaces the count. The flag stays
                    // set, so the count remains hidden in this branch until another branch clears
                    // the flag.
                    !this.bleManagers.bothConnected -> {
                        this.view.showBbaFailedToArm()
                        this.showingBbaFailure = true
                    }
                    activeAlarmCount >= 2 && !this.showingBbaFailure -> {
                        this.view.showAlarmStatusNumber(activeAlarmCount)
                    }
                }
            }
            else -> {
                this.view.showAlarmSetButton()
                this.showingBbaFailure = false
            }
        }
    }

    override fun onAlarmButtonClick() {
        view.launchAlarmScreen(budAudioDistiller.currentAppAudio)
    }

    override fun onSafetyMoreInfoButtonClick() {
        view.launchSafetyWarningScreen()
    }

    override fun onBudsDisconnectedInPhoneFreeMode() {
        Timber.tag("BLE@").d("Bud(s) disconnected on PFM")
    }

    override fun onPlayPauseButtonClick(position: Int) {
        // position must be a valid index into productPreviewList. The new state is the opposite of
        // the current masking audio's isPlaying, applied to the product's first sound.
        if (productPreviewList.isEmpty()) {
            return
        }

        audioSettingsManager.setPlayedSound()

        val preview = productPreviewList[position]

        val newStatus = !budAudioDistiller.currentMaskingAudio.isPlaying

        setAudioPlayStatusOfCurrentlyPlaying(preview.sounds[0].id, newStatus, false)
        this.preferenceManager.isSoundPlaying = newStatus

        // Before analytics are tracked, both timeout fields on the object returned by
        // currentAppAudio are set to the timer setting's duration.
        val audioCharacteristic = budAudioDistiller.currentAppAudio
        val duration = audioSettingsManager.getTimerSetting().duration
        audioCharacteristic.maskingTimeout = duration
        audioCharacteristic.timeRemainingSeconds = duration

        if (!newStatus) {
            analyticsManager.trackSoundPause(audioCharacteristic, preview.title)
        } else {
            // Counts the connected buds by folding over both managers, for example 1 when only the
            // left bud is connected.
            val connectedEarbudCount = bleManagers.reduce(0) { acc, manager ->  acc + if (manager.isConnected) 1 else 0 }
            analyticsManager.trackSoundPlay(audioCharacteristic, preview.title, connectedEarbudCount)
        }
    }

    /**
     * play sound based off of shortcut
     */
    override suspend fun playIfFromShortcut(isFromShortcut: Boolean, mediaSession: BoseMediaSession) {

        // Acts only for a shortcut launch with both buds connected and phone free mode off. If the
        // cached carousel is still empty, the previews are fetched first, with errors turned into
        // an empty list. An empty carousel ends the method.
        if (isFromShortcut) {
            if (bleManagers.bothConnected && !checkPhoneFreeModeEnabled()) {
                // A start from the shortcut comes before the dashboard has loaded the sounds.
                if (soundRepository.getCachedCarouselProductPreviews().isEmpty()) soundRepository.getSoundProductPreviews().onErrorReturnItem(emptyList()).await()
                // Sorted by id in the same way as onMaskingSoundsRetrieved, so
                // finishPlayingFromShortcut's "next id" search matches the carousel order.
                val carousel = soundRepository.getCachedCarouselProductPreviews().sortedBy { it.id }
                if (carousel.isEmpty()) return

                var currentId: Int? = null

                // Looks for the product id first by the track the app is playing now, then by the
                // last played masking track. Track 0 is looked up when there is no last played
                // sound.
                soundRepository.getCachedProductPreviewByTrackId(budAudioDistiller.currentAppAudio.trackId)?.let {
                    currentId = it.id
                }

                if (currentId == null) {
                    val lastPlayedSound = this.preferenceManager.lastPlayedMaskingSound
                    soundRepository.getCachedProductPreviewByTrackId(lastPlayedSound?.trackId ?: 0)?.let {
                        currentId = it.id
                    }
                }

                // Inside apply, this is currentId. A known id finishes straight away. Otherwise
                // the product is looked up asynchronously on io and the result handled on main. On
                // error, finishPlayingFromShortcut gets id 0.
                currentId.apply {
                    if (this != null) {
                        finishPlayingFromShortcut(this, carousel, mediaSession)
                    } else {
                        val lastPlayedSound = this@DashBoardPresenter.preferenceManager.lastPlayedMaskingSound
                        Timber.d("loading sound id from file")
                        compositeDisposable.add(soundRepository.getSoundProductPreviewByTrackId(lastPlayedSound?.trackId ?: 0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                Timber.d("Found sound: ${it.title}, ${it.id}")
                                this@DashBoardPresenter.finishPlayingFromShortcut(it.id, carousel, mediaSession)
                            }) {
                                Timber.d("Couldn't find id from given track id: ${lastPlayedSound?.trackId}")
                                Timber.e(it.toString())
                                this@DashBoardPresenter.finishPlayingFromShortcut(0, carousel, mediaSession)
                            })
                    }
                }
            }
        }
    }

    private fun finishPlayingFromShortcut(currentId: Int, previews: List<ProductPreview>, mediaSession: BoseMediaSession) {
        // Picks the first preview whose id is at least currentId, or the last preview if none is.
        // With ids [3, 7, 12], currentId 7 gives 7, 13 gives 12, and 0 gives 3. previews must not
        // be empty, because last() throws on an empty list.
        val nextProductPreview =
            previews.firstOrNull { it.id >= currentId } ?: previews.last()
        val audioCharacteristic = budAudioDistiller.currentAppAudio

        // The current app audio is toggled and pointed at the chosen product's first track. The
        // media session and the buds are updated only when that track is a masking sound.
        audioCharacteristic.isPlaying = !audioCharacteristic.isPlaying
        audioCharacteristic.trackId = nextProductPreview.soundTrackIds.first()

        if(isMaskingSound(audioCharacteristic.trackId)) {
            mediaSession.playPause()

            //now update the bud's audio characteristic to the correct one
            writeAudioData(audioCharacteristic)
        }
    }

    private fun resetAudio(continuePlaying: Boolean) {
        // Nothing happens unless the app audio is playing and its track is in the cached carousel.
        // In that case the same track is written again with the requested play state.
        if (!budAudioDistiller.currentAppAudio.isPlaying) {
            Timber.d("No sound to reset")
            return
        }

        val trackId = budAudioDistiller.currentAppAudio.trackId
        val entry = getProductFromCachedList(trackId)

        if (entry == null) {
            Timber.e("Unable to find Product with id %d", trackId)
            return
        }

        // Both sides' ignoreTimer flags are set before the rewrite. Each is cleared when that side
        // next reports audio data.
        ignoreTimer.applyToBoth { it.set(true) }
        val currentMaskingSoundPreview = entry.second
        Timber.d("resetAudio() " + currentMaskingSoundPreview?.title)

        setAudioPlayStatusOfCurrentlyPlaying(trackId, continuePlaying, false)
    }

    // Central playback writer. It is synchronized on the presenter because callers arrive from
    // event handlers and swipe callbacks. Alarm tracks are refused. If the app is playing an alarm
    // track, a ringing alarm blocks the write; otherwise the last played masking sound becomes the
    // base. That fallback must itself be a masking sound.
    @Synchronized
    private fun setAudioPlayStatusOfCurrentlyPlaying(
        trackId: Int,
        isPlayingParam: Boolean,
        useTimeRemainingParam: Boolean
    ) {
        if (!isMaskingSound(trackId)) {
            Timber.d(
                ("setAudioPlayStatus, do not adjust anything if the desired track is alarm $trackId ${TrackNames.name(trackId)}")
            )
            return
        }
        var currentAppAudio = budAudioDistiller.currentAppAudio
        Timber.d("setAudioPlayStatus, current audio %s", currentAppAudio)

        //we're gonna do some sanity checks to see if we should pick the current audio
        //or we should go to last played masking sound
        if (!isMaskingSound(currentAppAudio.trackId)) {
            Timber.d(
                ("setAudioPlayStatus, current audio is an alarm track ${currentAppAudio.trackId} ${TrackNames.name(
                    currentAppAudio.trackId
                )}")
            )

            if (currentAppAudio.isPlaying) {
                //a ringing alarm is currently playing, we do not play the last sound
                Timber.d("setAudioPlayStatus, alarm is currently playing do not change")
                return
            }

            //we're not playing the alarm now, so go back to our last known audio
            currentAppAudio = preferenceManager.lastPlayedMaskingSound
            Timber.d("setAudioPlayStatus, change to last played masking %s", currentAppAudio)

            if (!isMaskingSound(currentAppAudio.trackId)) {
                Timber.e("setAudioPlayStatus, last played masking is an alarm sound")
                return
            }
        }

        var isPlaying = isPlayingParam
        var useTimeRemainingToPlay = useTimeRemainingParam

        Timber.d(
            "setAudioPlayStatus, try to play: %s, isPlaying: %b isMasking: %b useTimeRemaing %b ",
            trackId,
            isPlaying,
            isMaskingSound(trackId),
            useTimeRemainingToPlay
        )

        //set 'play' state persistent
        this.preferenceManager.isSoundPlaying = isPlaying

        if (productPreviewList.isEmpty()) {
            Timber.d("productPreviewList.isEmpty")
            return
        }

        // A sound that plays indefinitely never uses the time remaining, so it always takes the
        // timer setting's duration.
        if (currentAppAudio.isPlayingIndefinitely) {
            useTimeRemainingToPlay = false
        }

        maskingSoundPausedByDevice = false
        val now = ZonedDateTime.now(clock)
        // Time left on the base audio, adjusted to the current clock. A value of zero or less, for
        // example -5 s, means the stored timer has run out.
        val timeRemaining = currentAppAudio.getAdjustedTimeRemaining(now)

        // When the remaining time is used and has run out, playback is forced to paused and marked
        // as paused by the device. checkIfUpdateAvailable later reads this mark.
        if (useTimeRemainingToPlay && timeRemaining.seconds <= 0) {
            maskingSoundPausedByDevice = true
            isPlaying = false
        }
        // Example: with useTimeRemaining on, playing, and 20 minutes left, 20 minutes is written.
        // In every other case the duration comes from the timer setting.
        val timeRemainingToPlay =
            if (useTimeRemainingToPlay && isPlaying) timeRemaining else audioSettingsManager.getTimerSetting().duration

        //create a local, temporary instance of GenericAudioCharacteristic
        val isPhoneFreeModeEnabled = bleManagers.checkBoth { manager -> manager.cachedBudState.isPhoneFreeMode }
        // Starts from a copy of the base audio at the current time and then overrides the track,
        // timeouts and volume. Fade-in is set to zero. With phone free mode on for both buds, the
        // written state is always playing, whatever the requested isPlaying is.
        val soundAudioCharacteristic = GenericAudioCharacteristic(currentAppAudio, ZonedDateTime.now(clock))
        soundAudioCharacteristic.trackId = trackId
        soundAudioCharacteristic.isPlaying = isPhoneFreeModeEnabled || isPlaying
        soundAudioCharacteristic.maskingTimeout = timeRemainingToPlay
        soundAudioCharacteristic.timeRemainingSeconds = timeRemainingToPlay
        soundAudioCharacteristic.volume = audioSettingsManager.getPreferredVolume()
        soundAudioCharacteristic.fadeIn = Duration.ZERO

        //write the audio characteristic
        writeAudioData(soundAudioCharacteristic)

        //update preferred last played masking sound (audioCharacteristic) and the play/pause button icon
        this.preferenceManager.setLastPlayedMaskingSound(soundAudioCharacteristic)
        changePlayPauseBtnIcon(soundAudioCharacteristic.isPlaying)
        val currentTimeRemaining = audioSettingsManager.getCurrentTimeRemaining(isPhoneFreeModeEnabled, soundAudioCharacteristic)
        view.updateSleepTimer(currentTimeRemaining)
        Timber.d("setAudioPlayStatus, set timeout to " + soundAudioCharacteristic.timeRemainingSeconds.seconds)
        // The icon is set twice, and this second call with the requested isPlaying decides what
        // the button finally shows.
        changePlayPauseBtnIcon(isPlaying)
    }

    /**
     * @param trackId - an Id of the track that you want
     * @return a product based on a trackId
     */
    private fun getProductFromCachedList(trackId: Int): Pair<Int, ProductPreview>? {
        // Returns the index and preview of the first product whose track ids contain trackId, or
        // null when no product does. The androidx Pair is used, so callers treat a null first as
        // -1.
        productPreviewList.forEachIndexed { index, productPreview ->
            if (productPreview.soundTrackIds.contains(trackId)) return Pair(index, productPreview)
        }
        return null
    }

    /**
     * write audio characteristic, then save it
     * assumes caller properly set values of the audio characteristic
     * @param budAudioCharacteristic object that represents masking sound play state and other parameters (timeout, volume)
     */
    private fun writeAudioData(budAudioCharacteristic: AudioCharacteristic) {
        Timber.d("write audio data")
        // The distiller receives a newly constructed GenericAudioCharacteristic built from the
        // argument, and then the argument is saved. The caller must have set every field it wants
        // before this call.
        budAudioDistiller.playSyncedSound(GenericAudioCharacteristic(budAudioCharacteristic))

        saveAudioData(budAudioCharacteristic)
    }

    override fun onBothDeviceDisconnected() {
        Timber.d("change to onDeviceDisconnected")
        // When the user asked to disconnect, both buds dropping goes to the searching screen.
        // Otherwise, with both buds in the case, alarms are stopped and the current audio is
        // posted as paused.
        this.view.onBothDevicesDisconnected(shouldShowDisconnectedIcons())

        if (isDisconnecting) {
            Timber.d("onBothDeviceDisconnected launch searching")
            this.view.launchSearchingScreen()
            return
        }

        if (bleManagers.checkBoth { it.cachedBudState.isBudInCase }) {
            Timber.d("buds in case")
            this.view.budsInCaseKillAllAlarms()

            var audioCharacteristic = preferenceManager.lastPlayedMaskingSound
            // Without a last played sound, a default characteristic is built for the first sound
            // of the first carousel product. For example, if that sound's id is 12, a paused track
            // 12 is posted.
            if (audioCharacteristic == null && productPreviewList.isNotEmpty()) {
                val trackId = productPreviewList[0].sounds[0].id
                audioCharacteristic = BudAudioCharacteristic.getDefault(clock)
                audioCharacteristic.trackId = trackId
            }
            audioCharacteristic?.isPlaying = false
            updateCurrentAudio(audioCharacteristic)
        }
        Timber.d("Two Devices Disconnected Accidentally")
    }

    private fun updateCurrentAudio(audioCharacteristic: AudioCharacteristic) {
        // The posted event carries a BudAudioCharacteristic built from the argument, not the
        // argument itself.
        Timber.d("update the audio characteristic to %s", BudAudioCharacteristic(audioCharacteristic))
        this.eventBus.post(CurrentAudioDataUpdatedEvent(BudAudioCharacteristic(audioCharacteristic)))
    }

    private fun onUpdateReady() {
        // A ready update shows the low-battery button instead of the ready button when the buds
        // are not charged enough to fumble.
        if (!bleManagers.isBatterySufficientToFumble) {
            Timber.d("setting update button to low battery mode")
            view.setUpdateButtonLowBattery()
            return
        }

        Timber.d("setting update button ready")
        view.setUpdateButtonReady()
    }

    private fun onUpdateUnavailable() {
        Timber.d("On Update Unavailable - hiding update button")
        view.hideUpdateButton()
    }

    private fun onUpdateState(updateState: UpdateController.State) {
        Timber.d("onUpdateState %s", updateState)

        // Maps each update controller state to the update button or to completion screens.
        // BleConnectedAfterActivate also marks the firmware as recently updated for the next
        // carousel load. Verified is an object state and is matched by identity. States not listed
        // here change nothing.
        if (updateState is UpdateController.State.BlockedSystemUpdateAvailable) {
            Timber.d("These buds are not eligible to update to the version hosted on the server")
            view.hideUpdateButton()
        } else if (updateState is UpdateController.State.Fumble) {
            onFumbleUpdateState(updateState)
        } else if (updateState is UpdateController.State.SystemUpdateUnavailable) {
            onUpdateUnavailable()
        } else if (updateState is UpdateController.State.Tumble) {
            onFirmwareTumbleUpdateState(updateState)
        } else if (updateState is UpdateController.State.Activate) {
            onActivateUpdateState(updateState)
        } else if (updateState is UpdateController.State.BleConnectedAfterActivate) {
            view.systemUpdateComplete()
            recentlyUpdatedFirmware = true
        } else if (updateState === UpdateController.State.Verified) {
            view.systemUpdateCompleteAndVerified()
        }
    }

    private fun onFirmwareTumbleUpdateState(tumbleUpdateState: UpdateController.State.Tumble) {
        Timber.d("Got a firmware tumble update - %s", tumbleUpdateState)
        // Started and Progress show the in-progress button, and Progress also shows its
        // percentage. Idle hides the button and clears the tumble manager's tumble. Any other
        // state hides the button, and in debug-controls builds it also shows the state as a toast.
        tumbleUpdateState.tumbleState.let { tumbleState ->
            when (tumbleState) {
                is UpdateController.TumbleState.Started -> {
                    view.setUpdateButtonFirmwareTumbleInProgress()
                }
                is UpdateController.TumbleState.Progress -> {
                    view.setUpdateButtonFirmwareTumbleInProgress()
                    view.setFirmwareTumbleProgress(tumbleState.percentage)
                }
                is UpdateController.TumbleState.Idle -> {
                    view.hideUpdateButton()
                    tumbleManager?.clearTumble()
                }
                else -> {
                    Timber.d("unhandled tumble state - hiding button")
                    view.hideUpdateButton()
                    if (appConfig.shouldShowDebugControls()) {
                        view.showToast(tumbleState.toString())
                    }
                    // TODO show error info
                }
            }
        }
    }

    private fun onFumbleUpdateState(fumbleUpdateState: UpdateController.State.Fumble) {
        Timber.d("Fumble update state = %s", fumbleUpdateState)
        // ReadyToStart shows the update button. Started opens the fumble flow through
        // onBudUpdateButtonClick, and therefore through its checks, only while the dashboard is in
        // the foreground.
        when (fumbleUpdateState.fumbleState) {
            UpdateController.FumbleState.ReadyToStart -> {
                Timber.d("Show update ready button")
                onUpdateReady()
            }
            UpdateController.FumbleState.Started -> {
                if (dashboardInForeground) {
                    Timber.d("Start fumble UI")
                    onBudUpdateButtonClick()
                }
            }
            else -> {}
        }
    }

    private fun onActivateUpdateState(activateUpdateState: UpdateController.State.Activate) {
        Timber.d("Activate update state - %s", activateUpdateState)
        val activateState = activateUpdateState.activateState
        // An activation that only set the version does not show the finish button. A failed
        // activation shows its state as a toast.
        if (activateState is UpdateController.ActivateState.Activated) {
            if (!activateState.setVersionOnly) {
                Timber.d("Activated - show finish update button")
                view.setUpdateButtonFinishUpdate()
            }
        } else if (activateState === UpdateController.ActivateState.Failed) {
            Timber.w("Failed to activate")
            view.showToast(activateState.toString())
        }
    }

    private fun changePlayPauseBtnIcon(isPlaying: Boolean) {
        this.view.showPlayPauseBtn(isPlaying)
    }

    /**
     * get the product based off of the new sound position and update the view with it if the user swiped
     *
     * @param newSoundPosition the new position of the sound that was changed to
     */
    @Synchronized
    override fun onSoundListPositionChanged(newSoundPosition: Int, userSwiped: Boolean): Boolean {
        if (productPreviewList.isEmpty()) {
            return true // TODO: need to confirm if we should block if empty
        }

        if (newSoundPosition >= 0 && newSoundPosition < productPreviewList.size) {
            productPreviewList[newSoundPosition].run {
                if (userSwiped) {
                    updateViewWithSound(this)
                    analyticsManager.trackSoundCarouselSwipe()
                }
            }
            return true
        }
        return false
    }

    private fun updateViewWithSound(productPreview: ProductPreview) {
        // If the old track is an alarm or alert, it counts as not playing and as a different
        // sound, so the new track is written paused. If the old track is a masking sound, a write
        // happens only when the track changes, and the old play state is kept.
        val currentAppAudioCharacteristic = budAudioDistiller.currentMaskingAudio
        Timber.d("updateViewWithSound currentAppAudioData " + currentAppAudioCharacteristic)
        var isOldAudioPlaying = currentAppAudioCharacteristic.isPlaying
        val oldTrackId = currentAppAudioCharacteristic.trackId
        val newTrackId = productPreview.sounds[0].id

        var differentSounds = true

        if (soundRepository.isSoundAlarmOrAlert(oldTrackId)) {
            isOldAudioPlaying = false
        } else {
            differentSounds = newTrackId != oldTrackId
        }

        //we will only create a new audio data when we are trying to change the sound that's playing
        if (differentSounds) {
            // Pause and play analytics are sent only when a sound was playing and a last played
            // sound exists. The object returned by currentMaskingAudio has its timeouts set to the
            // timer setting before tracking.
            if (isOldAudioPlaying) {
                val connectedEarbudCount = bleManagers.reduce(0) { acc, manager ->  acc + if (manager.isConnected) 1 else 0 }
                val audioCharacteristic = budAudioDistiller.currentMaskingAudio

                val lastPlayedSound = this.preferenceManager.lastPlayedMaskingSound

                if(lastPlayedSound != null) {
                    val duration = audioSettingsManager.getTimerSetting().duration

                    audioCharacteristic.maskingTimeout = duration
                    audioCharacteristic.timeRemainingSeconds = duration

                    analyticsManager.trackSoundPause(lastPlayedSound, productPreview.title)
                    analyticsManager.trackSoundPlay(audioCharacteristic, productPreview.title, connectedEarbudCount)
                }
            }
            setAudioPlayStatusOfCurrentlyPlaying(newTrackId, isOldAudioPlaying, false)
        }

        //update play/pause button
        changePlayPauseBtnIcon(isOldAudioPlaying)
    }

    override fun getSoundVolume(): Int {
        return audioSettingsManager.getPreferredVolume().toInt()
    }

    override fun setSoundVolume(volume: Byte) {
        // The preferred volume is always saved. The buds are written only when the current masking
        // audio's track is non-zero, the alarm controller does not report connected-and-ringing,
        // and the track is a masking sound. The written copy keeps the adjusted remaining time, so
        // the volume change does not restart the timer.
        audioSettingsManager.setPreferredVolume(volume)
        val audioCharacteristic = budAudioDistiller.currentMaskingAudio
        val now = ZonedDateTime.now(clock)
        val timeRemaining = audioCharacteristic.getAdjustedTimeRemaining(now)
        val genericAudioCharacteristic = GenericAudioCharacteristic(
            budAudioDistiller.currentMaskingAudio,
            ZonedDateTime.now(clock)
        )
        Timber.d("set sound volume %s", genericAudioCharacteristic)
        genericAudioCharacteristic.volume = volume
        genericAudioCharacteristic.timeRemainingSeconds = timeRemaining

        if (genericAudioCharacteristic.trackId != 0 && !alarmController.isConnectedAndRinging()) {
            //write data for the bud only if the track is a masking sound
            val trackId = genericAudioCharacteristic.trackId
            if (isMaskingSound(trackId)) {
                Timber.d("is masking " + trackId + " is masking " + isMaskingSound(trackId))
                writeAudioData(genericAudioCharacteristic)
            }
        }
    }

    override fun onLeftDeviceDisconnected() {
        Timber.d("change to onLeftDeviceDisconnected")
        this.view.updateUiState()

        // While the right bud stays connected, the battery view is set from the left bud's cached
        // status when that status is known.
        if (bleManagers.right.cachedBudState.isBudConnected) {
            val batteryStatus = bleManagers.left.cachedBudState.batteryStatus
            if (batteryStatus != null) {
                this.view.setBattery(batteryStatus)
            }
        }

        if (FeatureRepository.persisted.appShortcutsEnabled) {
            shortcutManager.clearShortcuts()
        }

        ignoreTimer.left.set(true)

        // CompositeDisposable.remove also disposes the interval. Setting the entry to null lets
        // the next connect or audio read start a new poll for this side.
        if (intervalDisposables.left != null) {
            compositeDisposable.remove(intervalDisposables.left!!)
            intervalDisposables.left = null
        }

        // The bud is reconnected unless the user asked to disconnect.
        if (!isDisconnecting) {
            Timber.tag("BLE@").d("Left disconnected. Reconnecting again.")
            reconnectLeft()
        }
    }

    override fun onRightDeviceDisconnected() {
        Timber.d("change to onRightDeviceDisconnected")

        // This mirrors onLeftDeviceDisconnected for the right side. Here the battery is set before
        // updateUiState is called.
        if (bleManagers.left.cachedBudState.isBudConnected) {
            val batteryStatus = bleManagers.right.cachedBudState.batteryStatus
            if (batteryStatus != null) {
                this.view.setBattery(batteryStatus)
            }
        }

        this.view.updateUiState()

        if (FeatureRepository.persisted.appShortcutsEnabled) {
            shortcutManager.clearShortcuts()
        }

        ignoreTimer.right.set(true)

        if (intervalDisposables.right != null) {
            compositeDisposable.remove(intervalDisposables.right!!)
            intervalDisposables.right = null
        }

        if (!isDisconnecting) {
            Timber.tag("BLE@").d("Right disconnected. Reconnecting again.")
            reconnectRight()
        }
    }

    override fun onBudUpdateButtonClick() {
        // Checks run in order: phone free mode, then internet, then battery. The first one that
        // fails shows its dialog. Only when all pass does the fumble start.
        if (checkPhoneFreeModeEnabled()) {
            view.showDialog(DialogConfig.PhoneFreeModeFirmwareUpdate)
            return
        }
        if (!isInternetConnected) {
            this.view.showDialog(DialogConfig.NoInternetToUpdateBud)
            return
        }
        if (!bleManagers.isBatterySufficientToFumble) {
            Timber.w("Start fumble failed - low battery")
            view.showDialog(DialogConfig.FumbleChargeSleepbuds)
            return
        }
        view.updateFumbleStart()
    }

    override fun onPreparingUpdateButtonClick() {
        view.showDialog(DialogConfig.PreparingYourUpdate)
    }

    override fun onPreparingUpdateButtonLongClick(): Boolean {
        // Cancelling is available only in debug-controls builds. The long click is always
        // consumed.
        if (!appConfig.shouldShowDebugControls()) {
            return true
        }
        updateController.cancel(null)
        return true
    }

    override fun onFinishUpdateButtonClick() {
        if (bleManagers.isDrowsy) {
            this.view.showDialog(DialogConfig.DrowsyUpdateSuccess)
        } else {
            this.view.showDialog(DialogConfig.FirmwareUpdateStep2)
        }
    }

    override fun onOnBoardingReturned(resultCode: Int) {
        onBoardingManager.setResult(resultCode)

        // A cancelled onboarding finishes the screen. Any other result moves on to network
        // polling.
        if (resultCode == Activity.RESULT_CANCELED) {
            view.finish()
        } else {
            view.pollForNetworkConnection()
        }
    }

    override fun onLeftDeviceConnected() {
        Timber.tag("BLE@").d(
            "Left Connected L:%s R:%s",
            this.bleManagers.left.cachedBudState.budConnectionState,
            this.bleManagers.right.cachedBudState.budConnectionState
        )

        // Polling starts again for the left bud only if it is not already running. Then the
        // battery and view are refreshed, audio is synced, a missing right bud is reconnected, and
        // the name is shown.
        if (intervalDisposables.left == null || intervalDisposables.left?.isDisposed == true) {
            val disposable = startPollingIntervalForManager(bleManagers.left, AUDIO_UPDATE_LEFT_DELAY_SECONDS)
            compositeDisposable.add(disposable)
            intervalDisposables.left = disposable
        }

        updateBatteryDisplay()
        view.onLeftDeviceConnected(shouldShowDisconnectedIcons())
        budAudioDistiller.syncAudioOnReconnection()
        reconnectRightIfNotConnected()
        setDeviceName()
    }

    override fun onRightDeviceConnected() {
        Timber.tag("BLE@").d(
            "Right Connected L:%s R:%s",
            this.bleManagers.left.cachedBudState.budConnectionState,
            this.bleManagers.right.cachedBudState.budConnectionState
        )

        if (intervalDisposables.right == null || intervalDisposables.right?.isDisposed == true) {
            val disposable = startPollingIntervalForManager(bleManagers.right, AUDIO_UPDATE_RIGHT_DELAY_SECONDS)
            compositeDisposable.add(disposable)
            intervalDisposables.right = disposable
        }
        updateBatteryDisplay()
        view.onRightDeviceConnected(shouldShowDisconnectedIcons())
        budAudioDistiller.syncAudioOnReconnection()
        // A right-bud reconnection re-arms the one-time name check in onDeviceDataRead.
        checkDeviceNamesMatch = true
        reconnectLeftIfNotConnected()
        setDeviceName()
    }

    override fun onBothDevicesConnected() {
        Timber.d("Two Connected")
        this.view.onBothDevicesConnected()
        // Both buds being back may have been waiting on a ringing alarm, so the alarm UI is
        // checked again.
        possiblyShowAlarm()
        setDeviceName()
    }

    private fun setDeviceName() {
        // The view's name is changed only when the repository has a name.
        deviceRepository.deviceName?.run {
            view.setDeviceName(this)
        }
    }

    override fun onBeyondVolumeThreshold() {
        view.showFireSafetyWarning()
        analyticsManager.trackFireSafetyThresholdExceeded()
    }

    override fun onBelowVolumeThreshold() {
        view.hideFireSafetyWarning()
    }

    override fun onResume() {
        // Does nothing without a view. Audio is read only when both managers are connected. The
        // alarm button is reloaded, and the failure banner is shown when a bud-based alarm exists
        // but neither bud is connected. The carousel is reloaded, the sleep timer refreshed, and
        // any disconnected bud reconnected.
        super.onResume()
        if (view == null) {
            Timber.d("presenter on resume no view")
            return
        }
        Timber.d("onResume() current audio %s", budAudioDistiller.currentAppAudio.toHexString())
        if (this.bleManagers.checkBoth(HypnoBleManager::isConnected)) {
            bleManagers.applyToBoth { manager -> manager.readAudioData() }
        } else {
            Timber.d("no connected skip readAudioData")
        }
        loadNextAlarm()

        if (alarmManager.getNextBudBasedAlarm() != null && bleManagers.checkBoth { !it.cachedBudState.isBudConnected }) {
            view.showBbaFailedToArm()
            showingBbaFailure = true
        }
        dashboardInForeground = true
        onSoundDataRead()

        val isPhoneFreeMode = this.bleManagers.checkBoth { it.cachedBudState.isPhoneFreeMode }
        val currentTimeRemaining = audioSettingsManager.getCurrentTimeRemaining(isPhoneFreeMode, budAudioDistiller.currentMaskingAudio)
        view.updateSleepTimer(currentTimeRemaining)
        Timber.tag("BLE@")
            .d("onResume L:%s R:%s", bleManagers.left.cachedBudState.budConnectionState, bleManagers.right.cachedBudState.budConnectionState)
        reconnectLeftIfNotConnected()
        reconnectRightIfNotConnected()
    }

    private fun reconnectLeftIfNotConnected() {
        // Reconnects only when the cached state says disconnected, so calling it again while a bud
        // is connecting does not start another attempt from here.
        if (bleManagers.left.cachedBudState.isBudDisconnected) {
            reconnectLeft()
        }
    }

    private fun reconnectLeft() {
        // The view shows the bud as disconnected before the connection manager begins
        // reconnecting.
        view.onLeftDeviceDisconnected(shouldShowDisconnectedIcons())
        connectionManager.reconnectLeftDevice()
    }

    private fun reconnectRightIfNotConnected() {
        if (bleManagers.right.cachedBudState.isBudDisconnected) {
            reconnectRight()
        }
    }

    private fun reconnectRight() {
        view.onRightDeviceDisconnected(shouldShowDisconnectedIcons())
        connectionManager.reconnectRightDevice()
    }

    private fun onProductTumbleControllerState(state: ProductTumbleControllerModel.State) {
        // Error, Idle and Done hide the progress UI. Each listed error reason maps to its own
        // dialog, and any other reason shows nothing. Done also starts the system update check.
        when (state) {
            is ProductTumbleControllerModel.State.Error -> {
                this.view.hideProductTumbleProgress()
                when (state.reason) {
                    ProductTumbleControllerModel.State.Error.Reason.DisconnectedStart -> view.showDialog(
                        DialogConfig.TumbleDisconnectedStart
                    )
                    ProductTumbleControllerModel.State.Error.Reason.Interrupted -> view.showDialog(
                        DialogConfig.TumbleInterrupted
                    )
                    ProductTumbleControllerModel.State.Error.Reason.Default -> view.showDialog(
                        DialogConfig.SoundLibraryServerError
                    )
                    else -> {
                    }
                }
            }
            is ProductTumbleControllerModel.State.Idle -> {
                this.view.hideProductTumbleProgress()
            }
            is ProductTumbleControllerModel.State.Progress -> {
                this.view.showProductTumbleProgress(
                    state.percentage,
                    state.name,
                    state.imageLocation
                )
            }
            is ProductTumbleControllerModel.State.Paused -> {
                this.view.showProductTumblePaused(
                    state.name,
                    state.imageLocation ?: ""
                )
                // The insufficient-battery dialog is shown once. Further Paused states do not show
                // it again until the user answers it.
                if (state.reason == ProductTumbleControllerModel.State.Paused.Reason.InsufficientBattery) {
                    if (!showingTumbleInsufficientBattery) {
                        view.showDialog(DialogConfig.TumbleInsufficientBattery)
                        showingTumbleInsufficientBattery = true
                    }
                }
            }
            is ProductTumbleControllerModel.State.Done -> {
                this.view.hideProductTumbleProgress()
                this.view.showDialog(DialogConfig.TumbleProgressDone)
                doSystemUpdateIfAvailable()
            }
        }
    }

    override fun onStart() {
        // Without a view, neither the base onStart nor the screen tracking runs.
        if (this.view == null) {
            return
        }
        super.onStart()
        this.remoteNotification.track(Screen.HOME)
    }

    override fun onPause() {
        super.onPause()
        dashboardInForeground = false
        // The polls are disposed but their entries are kept. Connect handlers and audio reads
        // treat a disposed entry as absent and start a new poll.
        intervalDisposables.left?.dispose()
        intervalDisposables.right?.dispose()
    }

    override fun onBbaWriteError() {
        Timber.d("BBA Write Error")
        this.view.showBbaFailedToArm()
        showingBbaFailure = true
    }

    /**
     * validate that both device names match.
     * if they do not match then rename right device with left devices name.
     * note the check only occurs once.  after which it clears var checkDeviceNamesMatch
     */
    override fun onDeviceDataRead() {
        val pair = this.bleManagers.map { it.strippedDeviceName }
        if (pair.checkEither { it == null }) {
            return
        }

        if (this.bleManagers.left.connectionStatus == 1 && !pair.equalsEachOther() && checkDeviceNamesMatch) {
            Timber.w("Left and Right device names don't match. Renaming right device to %s", pair.left)
            checkDeviceNamesMatch = false
            pair.left?.let {
                bleManagers.right.rename(it)
            }
        }
    }

    // When the connection comes back, the system update check starts and file reads are retried on
    // both buds. When offline, the no-internet dialog is shown only if DateUtils.longerThan
    // reports that the time since the last check exceeds 60 days. For example, 61 days shows it
    // and stamps now as the new check date, while 10 days does nothing.
    override fun onDataConnectionChanged(nowConnected: Boolean) {
        Timber.d("onDataConnectionChanged nowConnected %b", nowConnected)
        this.isInternetConnected = nowConnected

        if (nowConnected) {
            doSystemUpdateIfAvailable()
            // if getting back connection then retry get files
            bleManagers.applyToBoth { it.readFiles() }
        } else {
            val now = ZonedDateTime.now(clock)
            val duration = Duration.between(preferenceManager.lastInternetCheckDate, now)
            Timber.d("Time since last internet check: %d millis", duration.toMillis())
            if (DateUtils.longerThan(duration, INTERNET_PERIOD_CHECK_MILLIS)) {
                Timber.d("Moving to Enable Internet screen.")
                enableInternet()
                preferenceManager.setInternetCheckDate(now)
            }
        }
    }

    override fun onDialogOkClicked(config: DialogConfig) {
        super.onDialogOkClicked(config)
        // The first matching branch wins. The coordinator is asked only about configs not handled
        // above, after the base class has handled the click.
        when {
            config == DialogConfig.PhoneFreeModeFirmwareUpdate -> {
                tryToDisablePhoneFreeMode(true)
            }
            config == DialogConfig.SoundLibraryServerError -> {
                tumbleManager?.retryTumble()
            }
            config == DialogConfig.PostActivateFail -> {
                showingPostActivateFail = false
            }
            config == DialogConfig.TumbleInsufficientBattery -> {
                showingTumbleInsufficientBattery = false
            }
            updateSuccessCoordinator.isDialogConfigHandledHere(config) -> {
                updateSuccessCoordinator.onDialogOkClicked(config)
            }
        }
    }

    override fun onDialogNegativeClicked(config: DialogConfig) {
        super.onDialogNegativeClicked(config)
        if (config == DialogConfig.TumbleInsufficientBattery) {
            showingTumbleInsufficientBattery = false
        } else if (updateSuccessCoordinator.isDialogConfigHandledHere(config)) {
            updateSuccessCoordinator.onDialogNegativeClicked(config)
        }
    }

    override fun onConfirmDisablePhoneFreeMode() {
        // The disable event is posted only with both buds connected. Otherwise the user is asked
        // to place the buds in the case.
        if (bleManagers.checkBoth { it.cachedBudState.isBudConnected }) {
            eventBus.post(BluetoothLEPhoneFreeModeDisableEvent())
        } else {
            view.launchPlaceBudsInCaseActivity()
        }
    }

    private fun startBatteryInterval() {
        // Only one hourly job exists at a time. Its first emission comes one hour after it starts.
        // It sends each bud's known cached battery status to analytics, along with that bud's
        // variant.
        if (this.batteryAnalyticsDisposable == null || this.batteryAnalyticsDisposable?.isDisposed == true) {
            this.batteryAnalyticsDisposable = Observable.interval(1, TimeUnit.HOURS, Schedulers.computation())
                .subscribe(
                    {
                        bleManagers.applyToBoth { manager ->
                            val batteryStatus = manager.cachedBudState.batteryStatus
                            if (batteryStatus != null) {
                                analyticsManager.trackBatteryInterval(batteryStatus, manager.variant)
                            }
                        }
                    },
                    { Timber.e(it) }
                )
            compositeDisposable.add(batteryAnalyticsDisposable!!)
        }
    }

    override fun onStartProductTumbleConfirmed(
        productPreview: ProductPreview,
        soundsToDelete: ProductsDeleteInfo
    ) {
        productTumbleController.startProductTumble(productPreview, soundsToDelete)
    }

    override fun onRetrySoundSync() {
        bleManagers.applyToBoth { manager ->
            manager.readFiles()
        }
    }

    private fun enableInternet() {
        view.showDialog(DialogConfig.NoInternet())
    }

    private fun checkIfUpdateAvailable(checkIfPlayingMaskingSound: Boolean) {
        // Requires an update notification and both buds connected. When called with true, the
        // takeover is also held back while a masking sound plays or after the device paused it
        // because its timer ran out.
        if (hypnoNotificationManager.hasUpdateNotification() && this.bleManagers.checkBoth { it.cachedBudState.isBudConnected }) {
            if (checkIfPlayingMaskingSound) {
                if (!isPlayingMaskingSound() && !maskingSoundPausedByDevice) {
                    hypnoNotificationManager.showUpdateTakeover(this.view)
                }
            } else {
                hypnoNotificationManager.showUpdateTakeover(this.view)
            }
        }
    }

    private fun isPlayingMaskingSound(): Boolean {
        // True only when the app audio is playing and its track is not an alarm or alert.
        return budAudioDistiller.currentAppAudio.isPlaying && isMaskingSound(budAudioDistiller.currentAppAudio.trackId)
    }

    /**
     * start the system update if onboarding has run and both buds are connected
     */
    private fun doSystemUpdateIfAvailable() {
        // The update controller starts only after onboarding has run and with both buds connected.
        if (onBoardingManager.hasRun() && this.bleManagers.checkBoth { it.cachedBudState.isBudConnected }) {
            updateController.start()
        }
    }

    private fun isMaskingSound(trackId: Int): Boolean {
        // Any track that the repository does not report as an alarm or alert counts as a masking
        // sound.
        return !soundRepository.isSoundAlarmOrAlert(trackId)
    }

    private fun onFirmwareUpdateStatusRead(deviceAddress: String, response: FirmwareUpdateStatusResponse?) {
        // A null response is treated like a failed one. The post-activate failure dialog is shown
        // once, until its OK clears the flag.
        if (response != null && response.isSuccessful) {
            Timber.d("No errors found in firmware update status response from device %s", deviceAddress)
            return
        }
        Timber.w("Errors detected in firmware update status response for device %s - %s", deviceAddress, response)
        if (showingPostActivateFail) {
            return
        }
        view.showDialog(DialogConfig.PostActivateFail)
        showingPostActivateFail = true
    }

    override fun shouldShowDisconnectedIcons(): Boolean {
        // Disconnected icons are suppressed while the update controller is activating, when bud
        // connections are expected to drop.
        return !updateController.isActivating
    }
}
