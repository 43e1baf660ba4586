/*
 * Drives the alarm list screen. It loads sorted alarms from the alarm manager into the view,
 * switches the list between normal, edit and empty modes, and turns list actions into alarm
 * updates, deletions and scheduling. After each switch change it writes the next bud-based alarm
 * to the buds and learns the outcome from characteristic events on the event bus, which both
 * managers parse with one shared callbacks object. Bud connection state decides whether the
 * failed-to-arm banner or the disconnected UI shows. setView must run before any other call,
 * because view is lateinit.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import android.bluetooth.BluetoothProfile

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.base.BasePresenter
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.ControlPointResponse
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.event.BudReconnectedEvent
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification
import com.tellalin.corporation.bosesleep.notificationservice.Screen
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.util.EventBusExtensions
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Clock

import timber.log.Timber

class AlarmViewPresenter constructor(
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    private val hypnoAlarmManager: HypnoAlarmManager,
    private val eventBus: EventBus,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    clock: Clock,
    private val remoteNotification: RemoteNotification

) : BasePresenter<AlarmViewMVP.View>(analyticsManager, touchListener, clock), AlarmViewMVP.Presenter {

    private lateinit var view: AlarmViewMVP.View
    /**
     * Picks EDIT or NORMAL in updateAlarmView, and makes the delete/new button delete rather than
     * open the add screen.
     */
    private var inEditMode = false
    /**
     * Set when the details page opens during edit mode, so the next onResume leaves edit mode.
     */
    private var shouldChangeToNonEditMode = false
    /**
     * While true, disconnect events and successful writes with a bud disconnected leave the failed
     * banner in place instead of showing the disconnected UI.
     */
    private var showingBbaFailedBanner = false
    /**
     * When true, onResume reloads alarms from the manager. When false, it only redraws the cached
     * list.
     */
    private var doRefreshOnLaunch = true
    /**
     * refreshAlarmList clears and refills this same list in place rather than assigning a new one.
     */
    private var alarms: MutableList<Alarm> = mutableListOf()
    private val disposables = CompositeDisposable()
    /**
     * Shared by both managers' parse calls. Write and cancel results from the buds arrive here.
     */
    private val callbacks = object : BleCharacteristicParser.Callbacks() {
        override fun onNotifyBudBasedAlarmWrite(response: ControlPointResponse) {
            Timber.d("onNotifyBudBasedAlarmWrite %b disc=%b", response.isSuccessful, eitherBudsDisconnected())
            // On a failed write the saved-to-sleepbuds indicator gets null, and the next bud-based
            // alarm, if any, is marked as won't play.
            if (!response.isSuccessful) {
                view.showBbaFailedToArmBanner()
                showingBbaFailedBanner = true
                view.showSavedToSleepbuds(null)
                hypnoAlarmManager.getNextBudBasedAlarm()?.let {
                    view.setAlarmWontPlay(it.id)
                }
            } else if (eitherBudsDisconnected()) {
                // A disconnected bud with a successful write shows the disconnected UI only if no
                // failed banner is up.
                if (!showingBbaFailedBanner) {
                    view.showBudsDisconnectedUi()
                    view.showSavedToSleepbuds(hypnoAlarmManager.getNextBudBasedAlarm())
                }
            } else {
                view.hideBanner()
                view.showSavedToSleepbuds(hypnoAlarmManager.getNextBudBasedAlarm())
                showingBbaFailedBanner = false
            }
        }

        override fun onNotifyBudBasedAlarmCancel(response: ControlPointResponse) {
            // A failed cancel leaves the saved indicator showing.
            if (response.isSuccessful) {
                view.hideSavedToSleepbuds()
            }
        }
    }

    //region Lifecycle Functions

    override fun setView(view: AlarmViewMVP.View) {
        this.view = view
        alarms = hypnoAlarmManager.sortedAlarms
        view.initAlarmList(alarms)
        // An empty list sends the user straight to the add screen, but setup below still runs.
        if (alarms.isEmpty()) view.goToAddAlarm()
        updateAlarmView()
        EventBusExtensions.safeRegister(eventBus, this)
        if (eitherBudsDisconnected() && !alarms.isEmpty()) {
            // A null stored list shows no banner. An empty one shows the disconnected UI.
            // Otherwise loadAlarmBanners chooses by the won't-play flags.
            hypnoAlarmManager.storedAlarmList?.let {
                if (it.isNotEmpty()) {
                    loadAlarmBanners(it)
                } else {
                    view.showBudsDisconnectedUi()
                }
            }
        }
        view.showSavedToSleepbuds(hypnoAlarmManager.nextBudBasedAlarm)
        // setView has just loaded the alarms, so the first onResume only redraws.
        doRefreshOnLaunch = false
    }

    private fun loadAlarmBanners(list: MutableList<AlarmListItem>) {
        // One item flagged won't-play is enough to show the failed banner.
        if (list.any { it.isShowWontPlay }) {
            view.showBbaFailedToArmBanner()
            showingBbaFailedBanner = true
        } else {
            view.showBudsDisconnectedUi()
        }
    }

    override fun getView(): AlarmViewMVP.View {
        return view
    }

    override fun onStart() {
        super.onStart()
        remoteNotification.track(Screen.ALARM_LIST)
    }

    override fun onResume() {
        super.onResume()
        // Cleared before exitEditMode, because exitEditMode calls onResume again. Leaving it set
        // would recurse without end.
        if (shouldChangeToNonEditMode) {
            shouldChangeToNonEditMode = false
            exitEditMode()
        }
        if (doRefreshOnLaunch) {
            refreshAlarmList()
        } else {
            updateAlarmView()
        }
    }

    private fun refreshAlarmList() {
        alarms.clear()
        alarms.addAll(hypnoAlarmManager.sortedAlarms)
        updateAlarmView()
    }

    private fun updateAlarmView() {
        if (!alarms.isEmpty()) {
            view.refreshAlarmList(alarms)
            if (inEditMode) {
                view.showViewMode(AlarmListItem.ViewMode.EDIT)
            } else {
                view.showViewMode(AlarmListItem.ViewMode.NORMAL)
            }
        } else {
            view.showViewMode(AlarmListItem.ViewMode.EMPTY)
        }
    }

    private fun onEditButtonClick() {
        inEditMode = true
        updateAlarmView()
    }

    private fun onCancelButtonClick() {
        exitEditMode()
    }

    private fun exitEditMode() {
        inEditMode = false
        // Reuses onResume to redraw. When doRefreshOnLaunch is set, for example after a delete,
        // this also reloads from the manager.
        onResume()
    }

    override fun onEditOrCancelButtonClick() {
        if (!inEditMode) {
            onEditButtonClick()
        } else {
            onCancelButtonClick()
        }
    }

    override fun onDeleteOrNewButtonClick(selectedAlarms: Collection<AlarmListItem>?) {
        if (!inEditMode) {
            view.slideLeftToAddAlarmScreen()
        } else {
            // A null selection counts as empty, so nothing is deleted and edit mode still ends.
            onDeleteButtonClick(selectedAlarms.orEmpty())
        }
    }

    override fun onBbaBannerClick() {
        view.showDialog(DialogConfig.BbaMoreInfoClose)
    }

    override fun onActivityResult(alarmId: Long) {
        // An id of -1 means no alarm. With id 7 and one bud disconnected, the failed banner shows
        // and the list reloads now. Alarm 7 is marked won't-play only if both buds are
        // disconnected.
        doRefreshOnLaunch = true
        if (eitherBudsDisconnected() && alarmId != -1L) {
            view.showBbaFailedToArmBanner()
            showingBbaFailedBanner = true
            refreshAlarmList()
            doRefreshOnLaunch = false
            if (bothBudsDisconnected()) {
                view.setAlarmWontPlay(alarmId)
            }
        }
    }

    override fun onDetailsBtnClick(alarm: Alarm) {
        if (inEditMode) {
            shouldChangeToNonEditMode = true
        }
        view.goToDetailsPage(alarm)
    }

    override fun onAlarmSwitchChanged(alarm: Alarm, enabled: Boolean) {
        // The alarm is saved before it is scheduled or cancelled.
        hypnoAlarmManager.updateAlarm(alarm)
        if (enabled) {
            hypnoAlarmManager.schedule(alarm)
        } else {
            hypnoAlarmManager.cancel(alarm)
            if (alarm.state == 1) {
                view.stopAlarm(alarm)
            }
        }
        // Enabling with any bud disconnected raises the failed banner, while the won't-play mark
        // needs both buds down.
        if (enabled && eitherBudsDisconnected()) {
            view.showBbaFailedToArmBanner()
            showingBbaFailedBanner = true
            if (bothBudsDisconnected()) {
                view.setAlarmWontPlay(alarm.id)
            }
        } else {
            // Disabling the last enabled alarm while a bud is disconnected swaps the failed banner
            // for the disconnected UI.
            if (!enabled && eitherBudsDisconnected() && hypnoAlarmManager.enabledAlarms.isEmpty()) {
                view.showBudsDisconnectedUi()
                showingBbaFailedBanner = false
            }
        }
        // Runs on every switch change, so the buds always get the current next bud-based alarm or
        // a cancel.
        writeAlarm()
    }

    private fun writeAlarm() {
        val budBasedAlarm = hypnoAlarmManager.getNextBudBasedAlarm()
        // With no bud-based alarm left, the buds' alarm is cancelled instead.
        if (budBasedAlarm != null) {
            disposables.add(hypnoAlarmManager.writeAlarm(budBasedAlarm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, { e ->
                    // Retry the write while both buds are still connected
                    if (BleManagerPair.getBothConnected(bleManagers)) {
                        writeAlarm()
                    }
                }))
        } else {
            hypnoAlarmManager.cancelBudBasedAlarm()
        }
    }

    private fun setAlarmSelected(alarm: Alarm) {
        view.setAlarmSelected(alarm, true)
    }

    private fun onDeleteButtonClick(selectedAlarms: Collection<AlarmListItem>) {
        for (item in selectedAlarms) {
            // Each selected alarm is deleted and then cancelled.
            hypnoAlarmManager.deleteAlarm(item.alarm)
            hypnoAlarmManager.cancel(item.alarm)
        }
        view.removeAlarms(selectedAlarms)
        // Makes the onResume inside exitEditMode reload the list without the deleted alarms.
        doRefreshOnLaunch = true
        exitEditMode()
    }

    override fun onNewAlarmButtonClick() {
        view.slideLeftToAddAlarmScreen()
    }

    override fun onLongPress(alarm: Alarm) : Boolean {
        // A long press selects the pressed alarm and enters edit mode. Returning true consumes the
        // press.
        setAlarmSelected(alarm)
        onEditButtonClick()
        return true
    }

    override fun onBackPressed(): Boolean {
        // Back only leaves edit mode. Otherwise it returns false, so the caller handles it.
        if (inEditMode) {
            exitEditMode()
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusExtensions.safeUnregister(eventBus, this)
        // Drops pending write subscriptions, so their retry callbacks no longer run after destroy.
        disposables.clear()
    }

    //endregion

    //region Ble Connection Callbacks

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisconnectionEvent(event: BleDisconnectedEvent) {
        // The disconnected UI stays hidden when the list is empty or the failed banner is up.
        if (!showingBbaFailedBanner && eitherBudsDisconnected()) {
            if (!alarms.isEmpty()) {
                view.showBudsDisconnectedUi()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBudReconnectedEvent(event: BudReconnectedEvent) {
        // Without a failed banner, any reconnect hides the banner. With one, both buds must report
        // connected. Then won't-play marks are cleared and the list reloads, but
        // showingBbaFailedBanner stays true.
        if (!showingBbaFailedBanner) {
            view.hideBanner()
        } else if (bleManagers.checkBoth { it.cachedBudState.isBudConnected }) {
            view.hideBanner()
            view.showSavedToSleepbuds(hypnoAlarmManager.nextBudBasedAlarm)
            view.clearAlarmWontPlays()
            refreshAlarmList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCharacteristicNotify(event: BleCharacteristicNotifyEvent) {
        // Both managers parse every notify event with the same callbacks.
        bleManagers.applyToBoth { manager ->
            manager.parse(event, callbacks)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCharacteristicWrite(event: BleCharacteristicWriteEvent) {
        bleManagers.applyToBoth { manager ->
            manager.parse(event, callbacks)
        }
    }

    /**
     * True if at least one bud's cached state reports it in the case.
     */
    override fun areBudsInCase() = bleManagers.checkEither { it.cachedBudState.isBudInCase }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlarmEvent(event: AlarmEvent) {
        Timber.d("onAlarmEvent()")
        // Reloads the list on each alarm event, keeping the list in step with changes made outside
        // this screen.
        refreshAlarmList()
    }

    /**
     * Only STATE_DISCONNECTED counts. A bud that is connecting or disconnecting is treated as not
     * disconnected.
     */
    private fun bothBudsDisconnected(): Boolean = bleManagers.checkBoth { it.connectionStatus == BluetoothProfile.STATE_DISCONNECTED }

    private fun eitherBudsDisconnected(): Boolean = bleManagers.checkEither { it.connectionStatus == BluetoothProfile.STATE_DISCONNECTED }

    //endregion
}
