/*
 * Runs the splash screen. initialize resets and preloads takeover items, starts alarm handling and
 * works out the user's region, which decides whether file logging is planted and whether remote
 * notifications and tracking stay on. The takeover callbacks record whether items loaded or
 * failed, and the pulse-animation end handler reads that state to poll takeovers or keep pulsing.
 * When all takeover items complete, the BLE service starts and the startup kind picks the
 * dashboard or the search screen, while bypass can jump straight to the dashboard on a warm start.
 * The view reference is nullable, so each view call is skipped while no view is set.
 */
package com.tellalin.corporation.bosesleep.screens.search.splash

import android.content.Intent

import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.TrackerManager
import com.tellalin.corporation.bosesleep.base.BasePresenter
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.util.BudBatteryUtil
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore
import com.tellalin.corporation.bosesleep.debug.DebugRepository
import com.tellalin.corporation.bosesleep.network.DiscoveryRepository
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmStartupHelper
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.search.startup.StartupKind
import com.tellalin.corporation.bosesleep.screens.search.startup.StartupRepository
import com.tellalin.corporation.bosesleep.takeover.TakeoverCallback
import com.tellalin.corporation.bosesleep.takeover.TakeoverLaunchable
import com.tellalin.corporation.bosesleep.takeover.TakeoverManager
import com.tellalin.corporation.bosesleep.util.BuildConfigUtil
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import com.tellalin.corporation.bosesleep.util.logging.FileLogger
import com.tellalin.corporation.bosesleep.util.logging.FileLoggingTree

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.threeten.bp.Clock

import timber.log.Timber

/**
 * Implements TakeoverCallback so the takeover manager, once registered in initialize, reports load
 * results, launches and completion back to this presenter.
 */
class SplashPresenter(
        analyticsManager: AnalyticsManager,
        touchListener: TouchListener,
        private val takeoverManager: TakeoverManager,
        private val trackerManager: TrackerManager,
        alarmManager: HypnoAlarmManager,
        private val hypnoNotificationManager: HypnoNotificationManager,
        private val preferenceManager: PreferenceManager,
        private val datastore: ConnectedDeviceDataStore,
        private val onBoardingManager: OnBoardingManager,
        private val discoveryRepository: DiscoveryRepository,
        private val remoteNotification: RemoteNotification,
        clock: Clock,
        private val fileLogger: FileLogger,
        private val bleManagers: LeftRightPair<HypnoBleManager>,
        private val startup: StartupRepository,
        private val connectionManager: BleConnectionManager,
) : BasePresenter<SplashMVP.View>(analyticsManager, touchListener, clock),
        SplashMVP.Presenter, TakeoverCallback {

    private var view: SplashMVP.View? = null

    private val alarmStartupHelper = AlarmStartupHelper(alarmManager, clock)

    /**
     * Set on cancel and cleared on start, so an end event that follows a cancel is ignored and
     * neither counts a pulse nor triggers polling.
     */
    private var pulseAnimationCancelled = false
    /**
     * Counts finished, uncancelled pulses and is never reset here, so once two pulses have ended,
     * every later end with items loaded polls.
     */
    private var pulseCount = 0

    /**
     * Both flags are cleared in initialize and set only by the takeover callbacks below.
     */
    private var takeOverItemsLoaded = false
    private var takeOverLoadError = false

    private var disposable: Disposable? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        takeoverManager.handleScreenReturn(requestCode, resultCode, intent)
    }

    override fun onPulseAnimationCancel() {
        pulseAnimationCancelled = true
    }

    override fun onPulseAnimationStart() {
        pulseAnimationCancelled = false
    }

    override fun onPulseAnimationEnd() {
        if (pulseAnimationCancelled) {
            return
        }

        pulseCount++
        when {
            // Loaded is checked before error. The first end gives pulseCount 1 and never polls. A
            // later end with items loaded polls. If loading is still pending, the animation
            // restarts. After a load error the toast is shown and the animation is not restarted,
            // which ends the pulse loop.
            pulseCount > 1 && takeOverItemsLoaded -> takeoverManager.poll()
            takeOverLoadError -> view?.showToast("Error loading Takeover items.")
            else -> view?.startPulseAnimation()
        }
    }

    override fun onActivityStartFromNotification(isTaskRoot: Boolean): Boolean {
        val hasUpdateNotification = hypnoNotificationManager.shouldShowUpdateTakeover()
        // The boot-up firmware case needs the activity to be task root, a firmware buds
        // notification, at least one saved device and finished onboarding.
        val isBootupFirmwareBudsUpdate = isTaskRoot && hypnoNotificationManager.isFirmwareBudsUpdateNotification &&
                this.getSavedDevices().isNotEmpty() && onBoardingManager.hasRun()

        if (hasUpdateNotification) {
            if (!isBootupFirmwareBudsUpdate) {
                view?.let {
                    hypnoNotificationManager.showUpdateTakeover(it)
                }
            }
        } else {
            if (!isBootupFirmwareBudsUpdate) {
                hypnoNotificationManager.checkIfClearFirmwareBudsUpdateNotification()
            }
        }

        // True when an update takeover is due outside the boot-up case. The result does not depend
        // on whether a view was present to show it.
        return hasUpdateNotification && !isBootupFirmwareBudsUpdate
    }

    override fun getView() = this.view

    override fun onCheckRingingAlarms() {
        if (alarmStartupHelper.hasRingingAlarm()) {
            this.view?.showDialog(DialogConfig.BbaDisconnected)
        }
    }

    override fun onDialogNegativeClicked(config: DialogConfig) {
        super.onDialogNegativeClicked(config)
        // Declining the disconnected dialog first shows any pending update takeover, then disables
        // the alarms that are still ringing.
        if (config == DialogConfig.BbaDisconnected) {
            if (hypnoNotificationManager.hasUpdateNotification()) {
                view?.let {
                    hypnoNotificationManager.showUpdateTakeover(it)
                }
            }

            alarmStartupHelper.disableRingingAlarms()
        }
    }

    override fun setView(view: SplashMVP.View) {
        this.view = view
    }

    override fun initialize() {
        // The flags are reset before the callbacks are registered and items preloaded. A callback
        // fired during preloadAll therefore sets its flag after the reset and is not wiped.
        takeOverItemsLoaded = false
        takeOverLoadError = false
        takeoverManager.reset()
        takeoverManager.registerCallbacks(this)
        takeoverManager.preloadAll()
        alarmStartupHelper.startUp()
        checkRegion()
    }

    override fun launch(launchable: TakeoverLaunchable) {
        this.view?.launch(launchable)
    }

    override fun onAllItemsLoaded() {
        takeOverItemsLoaded = true
    }

    override fun onErrorLoadingItems(throwable: Throwable) {
        takeOverLoadError = true
    }

    /**
     * Unregistering and disposing the region request keep callbacks and onRegionChecked from
     * running after the presenter is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        takeoverManager.reset()
        takeoverManager.unregister()
        disposable?.let { if (!it.isDisposed) it.dispose() }
    }

    override fun onAllItemsCompleted() {
        Timber.d("All takeover items completed")
        view?.startBluetoothLeService()
        startChilledOrCold()
    }

    override fun exitWithResult(result: Int) {
        this.view?.exit()
    }

    /**
     * calculate runs here, and startChilledOrCold later reads startupKind without recalculating,
     * so it uses the kind computed in this call.
     */
    override fun bypass(): Boolean {
        startup.calculate()
        startup.startupKind.let {
            if (it is StartupKind.WARM) {
                reportDebug("StartType: warm")
                launchDashboard()
                return true
            }
        }
        return false
    }

    private fun launchDashboard() {
        // Uses the lower of the two bud battery levels and passes 0 when none is available.
        val connectedBattery = BudBatteryUtil.getLowerBatteryLevel(bleManagers)
        this.view?.launchDashboardWithReconnect(bleManagers.left.isConnected, bleManagers.right.isConnected, connectedBattery
                ?: 0)
    }

    private fun startChilledOrCold() {
        startup.startupKind.let { kind ->
            if (kind is StartupKind.CHILLED) {
                // Destructures the first component of the chilled kind, which is its device list.
                val (devices) = kind
                reportDebug("StartType: chilled")
                setDevices(devices)
                launchDashboard()
            } else {
                reportDebug("StartType: cold")
                this.view?.startSearchScreenActivity()
            }
        }
    }

    private fun setDevices(devices: List<ScannedBoseBluetoothDevice>) {
        // Splits the devices into left and right using each device's isLeft flag before handing
        // them to the connection manager.
        LeftRightPair.sort(devices, devices.map { it.isLeft }).let {
            connectionManager.setDevices(it.left, it.right)
        }
    }

    private fun reportDebug(message: String) {
        Timber.d(message)
        // A toast is shown only when the persisted debug flag for start-type logging is on, and
        // Timber logging always happens.
        if (DebugRepository.persisted.startTypeLogging) {
            view?.showToast(message)
        }
    }

    /**
     * Collects saved device addresses into a set, so duplicates collapse. Callers only check
     * whether it is empty.
     */
    private fun getSavedDevices() = datastore.loadAll().map { it.address }.toSet()

    // Release-type builds ask the server for the region; other builds use the stored preference
    private fun checkRegion() {
        when (BuildConfigUtil.currentType) {
            BuildConfigUtil.Type.STABLE, BuildConfigUtil.Type.QA_RELEASE, BuildConfigUtil.Type.RELEASE -> {
                // The result arrives on the main thread. On error it is only logged, and
                // onRegionChecked does not run, so the logging, notification and tracking settings
                // stay as they were.
                disposable = discoveryRepository
                    .isUserInChina()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onRegionChecked(it) },
                        { Timber.e(it) }
                    )
            }
            else -> {
                onRegionChecked(preferenceManager.isUserInChina)
            }
        }
    }

    private fun onRegionChecked(isUserInChina: Boolean) {
        // File logging is planted only outside China, and shouldPlant keeps it to one tree even
        // when initialize runs again.
        if (!isUserInChina) {
            if (shouldPlant()) {
                Timber.plant(FileLoggingTree(fileLogger))
            }
        }

        // Remote notifications and tracking opt-out follow the region on every check, both
        // switching off when the user is in China.
        remoteNotification.enabled = !isUserInChina
        trackerManager.optOutOfTracking(isUserInChina)

        Timber.d("Is region detected as China: %s", isUserInChina)
    }

    private fun shouldPlant(): Boolean {
        // Scans the planted trees so a second FileLoggingTree is never added.
        return Timber.forest().none { it is FileLoggingTree }
    }
}
