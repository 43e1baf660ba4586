/*
 * Runs the full-screen alarm screen while alarms are ringing or snoozed. It binds to AlarmService,
 * and once connected it reads the ringing and snoozed lists from HypnoAlarmManager to pick either
 * the active or the snooze fragment for a single container. Dismiss, snooze and play actions from
 * the presenter and fragments go to the bound service. When no binding is available, dismiss and
 * snooze go out as started-service intents carrying the alarm id instead. EventBus disconnect and
 * reconnect events drive a disconnected dialog, and that dialog's result in onActivityResult can
 * clear alarms and close the screen. The alarm id from each launch intent is handed to the service
 * on every list update.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout

import android.annotation.SuppressLint
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import androidx.annotation.AnimRes
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseActivity
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.event.BudReconnectedEvent
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

@AndroidEntryPoint
class AlarmPopOutActivity : AlarmPopOutMVP.View, Hilt_AlarmPopOutActivity() {

    @Inject lateinit var alarmManager: HypnoAlarmManager
    /**
     * One manager per side, read directly through left and right, or through checkEither and
     * checkBoth when deciding about the disconnected dialog and where exit goes.
     */
    @Inject lateinit var bleManagers: LeftRightPair<HypnoBleManager>
    @Inject lateinit var preferenceManager: PreferenceManager
    @Inject lateinit var presenter: AlarmPopOutMVP.Presenter

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected. Every service call is
     * guarded with ?., so calls made before binding completes are dropped, or for dismiss and
     * snooze sent as intents.
     */
    private var alarmService: AlarmService? = null
    /**
     * Null until the first fragment is shown. It decides add versus replace in updateAlarmListUi
     * and lets changeAlarmFragment skip a switch to the fragment already displayed.
     */
    private var currentPopOutFragment: AlarmBasePopOutFragment? = null
    /**
     * Both fragments are created once in onCreate and reused, so the identity check in
     * changeAlarmFragment can recognise them.
     */
    private var activePopOutFragment: AlarmActivePopOutFragment? = null
    private var snoozePopOutFragment: AlarmSnoozePopOutFragment? = null
    /**
     * Holds -1 when the launch intent has no id extra, and updateAlarmListUi then registers
     * nothing with the service.
     */
    private var activeAlarmId = 0L
    /**
     * Set when the disconnected dialog is shown and cleared on reconnect, so both disconnect
     * subscribers open the dialog at most once at a time.
     */
    private var showingPopup = false
    /**
     * Set true when the dialog is closed by a reconnect, so a dialog result arriving afterwards is
     * not handled as the user cancelling, which would disable alarms and finish.
     */
    private var ignoreActivityResult = false
    /**
     * Holds the bindService result. It stops repeat binds from onResume and gates unbindService in
     * onDestroy; a failed bind leaves it false so the next call retries.
     */
    private var wasServiceBound = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Timber.d("onServiceConnected()")
            // Assumes AlarmService hands back its LocalBinder; any other binder type would throw
            // here.
            val binder = service as AlarmService.LocalBinder
            alarmService = binder.getService()
            // Runs the fragment selection that updateAlarmListUi deferred while the service was
            // still unbound.
            updateAlarmListUi()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            Timber.d("onServiceDisconnected()")
            // Only the reference is dropped; wasServiceBound stays true, so onDestroy still
            // unbinds.
            alarmService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate()")

        // Injected fields are usable only after super.onCreate, which is why presenter.setView
        // comes after it.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm_pop_out)

        activePopOutFragment = AlarmActivePopOutFragment.newInstance()
        snoozePopOutFragment = AlarmSnoozePopOutFragment.newInstance()
        presenter.setView(this)
        activeAlarmId = intent.getLongExtra("BROADCAST_ALARM_ID", -1)
        Timber.d("onCreate() activeAlarmId: %d", activeAlarmId)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back navigation is blocked on this screen
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Without setIntent, getIntent would keep returning the first launch intent, so the id and
        // the disconnected-action check would read stale values.
        setIntent(intent)
        activeAlarmId = this@AlarmPopOutActivity.intent.getLongExtra("BROADCAST_ALARM_ID", -1)
        Timber.d("onNewIntent() alarm triggered activeAlarmId: %d", activeAlarmId)
        // Takes effect at once only if the service is already bound; otherwise onServiceConnected
        // repeats it.
        updateAlarmListUi()
    }

    override fun onResume() {
        super.onResume()

        // On the first resume alarmService is still null here because the connection callback
        // arrives later, so the fragment choice waits for onServiceConnected. On later resumes it
        // happens right away, and ringing alarms take precedence over snoozed ones.
        hideSystemUI()
        connectAlarmService()
        if (alarmService != null) {
            var ringingAlarms = getAlarms(false)
            if (ringingAlarms.isNotEmpty()) {
                Timber.d("Displaying ActivePopOutFragment with %d alarms", ringingAlarms.size)
                displayActiveFragment()
            } else {
                ringingAlarms = getAlarms(true)
                if (ringingAlarms.isNotEmpty()) {
                    Timber.d("Displaying SnoozePopOutFragment with %d alarms at time %s",
                        ringingAlarms.size,
                        ringingAlarms[0].snoozeTime)
                    displaySnoozedFragment()
                } else {
                    Timber.e("AlarmPopOutActivity invoked with no active or snoozed alarms")
                }
            }
        }
        handleDisconnectedDialogOnResume()
    }

    /**
     * Used when launched through newDisconnectedIntent. Rewriting the action keeps the dialog from
     * reappearing on the next resume and lifts the bind block in connectAlarmService.
     */
    private fun handleDisconnectedDialogOnResume() {
        if (hasDisconnectedUiIntent()) {
            showDialog(DialogConfig.BbaDisconnected)
            intent.action = ACTION_SHOWN_DISCONNECTED_UI
        } else {
            connectAlarmService()
        }
    }

    override fun onDestroy() {
        Timber.d("onDestroy") 
        super.onDestroy()
        // Unbinds, and updates the presenter's model, only when bindService had succeeded.
        if (wasServiceBound) {
            unbindService(serviceConnection)
            presenter.updateBudBasedAlarmModel(this)
        }
    }


    override fun alarmDismissed(alarm: Alarm) {
        // Before stopping, the stored masking sound is rewritten as not playing and stamped with
        // the current time from clock.
        if (preferenceManager.lastPlayedMaskingSound != null) {
            val genericSound = GenericAudioCharacteristic(
                preferenceManager.lastPlayedMaskingSound,
                ZonedDateTime.now(clock)
            )
            genericSound.isPlaying = false
            preferenceManager.lastPlayedMaskingSound = genericSound
        }
        alarmService?.let {
            Timber.d("DnD alarmDismissed() calling stopAlarm in AlarmService")
            it.stopAlarm(alarm, false)
        } ?: run {
            Timber.d("DnD stopAlarm() alarmService is null, sending intent to stop alarm")
            val intent = Intent(this, AlarmService::class.java).apply {
                action = "action_stop_ringing_alarm"
                putExtra("BROADCAST_ALARM_ID", alarm.id)
            }
            startService(intent)
        }
    }

    override fun alarmSnoozed(alarm: Alarm) {
        alarmService?.let {
            Timber.d("stopAlarm() calling stopAlarm in AlarmService")
            it.snoozeAlarm(alarm)
        } ?: run {
            Timber.d("stopAlarm() alarmService is null, sending intent to stop alarm")
            val intent = Intent(this, AlarmService::class.java).apply {
                action = "action_alarm_snoozed"
                putExtra("BROADCAST_ALARM_ID", alarm.id)
            }
            startService(intent)
        }
    }

    override fun startPlayingAlarm(alarm: Alarm) {
        Timber.d("startPlayingAlarm() with id %d", alarm.id)

        // Does nothing while unbound. The alarm's productId and the default timeout go to the
        // service.
        alarmService?.let {
            it.startPlayingAlarm(alarm.productId, BudAudioCharacteristic.DEFAULT_ALARM_TIMEOUT)
        }
    }

    override fun snoozeAll() {
        Timber.d("snooze()")
        // The UI switches to the snooze fragment first; if the service is unbound, the presenter
        // never snoozes anything.
        changeAlarmFragment(snoozePopOutFragment, R.anim.slide_in_from_right, R.anim.slide_out_right)
        alarmService?.let {
            presenter.snoozeAll(this@AlarmPopOutActivity, it)
        }
    }

    /**
     * Adds rather than replaces, so it is called only while the container is empty, that is while
     * currentPopOutFragment is null.
     */
    private fun displayFragment(fragment: AlarmBasePopOutFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_left)
        transaction.add(R.id.alarm_popout_container, fragment)
        transaction.commitAllowingStateLoss()

        currentPopOutFragment = fragment
    }

    /**
     * Returns early for a null fragment or the one already shown, so no duplicate replace or
     * animation runs. Example: when ringing turns to snoozed, the active fragment is replaced by
     * the snooze one with a slide to the right.
     */
    private fun changeAlarmFragment(nextFragment: AlarmBasePopOutFragment?, @AnimRes animEntry: Int, @AnimRes animExit: Int) {
        if (nextFragment == null) {
            return
        }
        if (currentPopOutFragment != null) {
            if (currentPopOutFragment == nextFragment) {
                return
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(animEntry, animExit)
        transaction.replace(R.id.alarm_popout_container, nextFragment)
        transaction.commitAllowingStateLoss()

        currentPopOutFragment = nextFragment
    }

    override fun displaySnoozedFragment() {
        changeAlarmFragment(snoozePopOutFragment, R.anim.slide_in_from_right, R.anim.slide_out_right)
    }

    private fun displayActiveFragment() {
        changeAlarmFragment(activePopOutFragment, R.anim.slide_in_from_left, R.anim.slide_out_left)
    }

    private fun connectAlarmService() {
        // Binding is held off while the launch intent still carries the show-disconnected action,
        // and skipped once bound.
        if (hasDisconnectedUiIntent().not() && wasServiceBound.not()) {
            wasServiceBound = bindService(
                Intent(this, AlarmService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    override fun getAlarms(isSnoozed: Boolean): List<Alarm> {
        return when (isSnoozed) {
            // Both lists come straight from HypnoAlarmManager; this screen keeps no copy.
            true -> alarmManager.snoozedAlarms
            false -> alarmManager.ringingAlarms
        }
    }

    private fun updateAlarmListUi() {
        Timber.d("updateAlarmListUi()")

        // alarmService being set indicates that the activity is bound to the service
        // if we are not bound it is better to defer this method for later invocation
        // which happens from the serviceConnection ServiceConnection
        alarmService ?: run {
            Timber.d("updateAlarmListUi alarmService has not connected yet. this method is deferred until such time.")
            return
        }

        // Runs on every update. For example, with id 7 from the intent and the service bound,
        // addActiveAlarmId(7, presenter) is called before the fragment is chosen; with -1 nothing
        // is registered.
        if (activeAlarmId != -1L && alarmService != null) {
            alarmService?.addActiveAlarmId(activeAlarmId, presenter)
        }
        var ringingAlarms = getAlarms(false)
        if (ringingAlarms.isNotEmpty()) {
            Timber.d("Displaying ActivePopOutFragment with %d alarms", ringingAlarms.size)
            // The first display adds a fragment to the empty container, and later ones replace it.
            if (currentPopOutFragment == null) {
                activePopOutFragment?.let { displayFragment(it) }
            } else {
                displayActiveFragment()
            }
        } else {
            ringingAlarms = getAlarms(true)
            if (ringingAlarms.isNotEmpty()) {
                Timber.d("Displaying SnoozePopOutFragment with %d alarms", ringingAlarms.size)

                if (currentPopOutFragment == null) {
                    snoozePopOutFragment?.let { displayFragment(it) }
                } else {
                    displaySnoozedFragment()
                }
            } else {
                Timber.e("AlarmPopOutActivity invoked with no active or snoozed alarms")
            }
        }
    }

    /**
     * This clear and the two below are no-ops while the service is unbound.
     */
    override fun clearSnoozedAlarms() {
        alarmService?.let {
            it.clearSnoozedAlarms()
        }
    }

    override fun clearActiveAlarms() {
        alarmService?.let {
            it.clearActiveAlarms()
        }
    }

    override fun clearRingingAlarms() {
        alarmService?.let {
            it.clearRingingAlarms()
        }
    }

    override fun exit() {
        // Starts the next screen when this is the task root, so finishing does not leave the task
        // empty.
        checkIsTaskRoot()
        finish()
    }

    private fun checkIsTaskRoot() {
        // If this activity is the root of the app's task stack, launch the next screen
        // based on whether any bud is connected.
        if (isTaskRoot) {
            if (bleManagers.checkEither { hbm -> hbm.isConnected }) {
                startActivity(DashBoardActivity.newIntent(this, null, false))
            } else {
                startActivity(Intent(this, SplashActivity::class.java))
            }
        }
    }

    override fun onDisableButtonClick() {
        // The local copy keeps the reference used for the call from changing if the service
        // disconnects in between.
        val myAlarmService = alarmService
        myAlarmService?.let {
            myAlarmService.cancelPreviewTimer()
        }
    }

    override fun updateSnoozeDisplay() {
        // Calls made before the snooze fragment is attached, or after it is removed, are ignored.
        if (snoozePopOutFragment?.isAdded == true) {
            snoozePopOutFragment?.updateState()
        }
    }

    /**
     * Runs on the main thread and acts only when neither side is connected. If checkBoth reports
     * the buds in the case, the screen closes; otherwise the dialog is shown once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisconnectedEvent(bleDisconnectedEvent: BleDisconnectedEvent) {
        Timber.d("onDisconnectedEvent()")
        val isLeftConnected = bleManagers.left.isConnected
        val isRightConnected = bleManagers.right.isConnected
        if (!isLeftConnected && !isRightConnected) {
            val isChargingCase = bleManagers.checkBoth { hbm ->
                hbm.cachedBudState.isBudInCase
            }
            if (isChargingCase) {
                finish()
            } else if (!showingPopup) {
                showDialog(DialogConfig.BbaDisconnected)
                showingPopup = true
                ignoreActivityResult = false
            }
        }

        // This runs only when the screen is closing, so the next screen is started behind it.
        if (isFinishing) {
            checkIsTaskRoot()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 88: dialog request code, 99: dialog dismissed result
        if (requestCode == BaseMvp.View.DIALOG_REQUEST_CODE) {
            if (resultCode == HypnoDialogActivity.DIALOG_CANCEL) {
                if (ignoreActivityResult.not()) {
                    if (currentPopOutFragment != null) {
                        presenter.onDisableButtonClick(currentPopOutFragment!!.snoozed)
                    } else {
                        presenter.onDisableButtonClick(false)
                    }
                    finish()
                }
            }
        } else {
            // For other request codes, only a failureConfig of BbaDisconnected that was cancelled
            // clears all alarms and finishes.
            val parcelable = data?.getParcelableExtra<Parcelable>("failureConfig")
            val config: DialogConfig? = if (parcelable is DialogConfig) parcelable else null

            if (config != null && config == DialogConfig.BbaDisconnected) {
                if (resultCode == HypnoDialogActivity.DIALOG_CANCEL) {
                    presenter.clearAlarms()
                    finish()
                }
            }
        }
    }

    override fun getPresenter(): BaseMvp.Presenter {
        return presenter
    }

    override fun screenShouldShowPermissions(): Boolean {
        return false
    }

    private fun hasDisconnectedUiIntent(): Boolean {
        // Compares against the launch action set by newDisconnectedIntent; after the dialog is
        // shown the action becomes the shown variant and this returns false.
        return intent.action != null && intent.action == ACTION_SHOW_DISCONNECTED_UI
    }

    /**
     * Also handles BleDisconnectedEvent, on the posting thread since no thread mode is given,
     * using checkEither instead of checkBoth. It shares the showingPopup guard with
     * onDisconnectedEvent.
     */
    @Subscribe
    fun onBleDisconnectedEvent(event: BleDisconnectedEvent) {
        val isChargingCase = bleManagers.checkEither { hbm ->
            hbm.cachedBudState.isBudInCase
        }
        if (!isChargingCase && !showingPopup) {
            showDialog(DialogConfig.BbaDisconnected)
            showingPopup = true
            ignoreActivityResult = false
        }
    }

    @Subscribe
    fun onBudReconnectedEvent(event: BudReconnectedEvent) {
        if (showingPopup) {
            finishActivity(BaseMvp.View.DIALOG_REQUEST_CODE)
            showingPopup = false
            ignoreActivityResult = true
            startAlarmPopoutActivity(this, activeAlarmId)
        }
    }

    companion object {

        /**
         * The first action is set on the launch intent; onResume replaces it with the second once
         * the dialog has been shown.
         */
        private const val ACTION_SHOW_DISCONNECTED_UI = "action_show_disconnected_ui"
        private const val ACTION_SHOWN_DISCONNECTED_UI = "action_shown_disconnected_ui"

        /**
         * Started from a service, so FLAG_ACTIVITY_NEW_TASK is set. The alarm id travels under the
         * same extra key that onCreate and onNewIntent read.
         */
        fun newDisconnectedIntent(service: Service, alarmId: Long): Intent {
            Timber.d("newDisconnectedIntent()")
            val intent = Intent(service, AlarmPopOutActivity::class.java)
            intent.action = ACTION_SHOW_DISCONNECTED_UI
            intent.putExtra("BROADCAST_ALARM_ID", alarmId)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        fun startAlarmPopoutActivity(context: Context, alarmId: Long) {
            Timber.d("startAlarmPopoutActivity()")
            context.startActivity(getAlarmPopoutActivityIntent(context, alarmId))
        }

        /**
         * Carries the triggered action and the alarm id, which becomes activeAlarmId when the
         * screen starts or receives a new intent.
         */
        fun getAlarmPopoutActivityIntent(context: Context, alarmId: Long): Intent {
            Timber.d("getAlarmPopoutActivityIntent()")

            val intent = Intent(context, AlarmPopOutActivity::class.java)
            intent.action = "action_alarm_triggered"
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("BROADCAST_ALARM_ID", alarmId)
            return intent
        }

        /**
         * Has no id extra and no action, so activeAlarmId becomes -1 and no id is registered with
         * the service.
         */
        fun getAlarmPopoutActivitySnoozeIntent(context: Context): Intent {
            Timber.d("getAlarmPopoutActivitySnoozeIntent()")
            val intent = Intent(context, AlarmPopOutActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }
}
