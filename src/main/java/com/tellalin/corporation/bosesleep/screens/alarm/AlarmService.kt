/*
 * Runs as a started and bound Android service that turns intents into alarm and alert actions on
 * the buds. Callers use the companion helpers to send an intent whose action string and
 * BROADCAST_ALARM_ID extra choose the work; onStartCommand first lets BudBasedAlarmServiceHelper
 * claim the bud-based alarm actions, then dispatches the rest. Sounds are looked up by product id
 * in SoundRepository, with a fallback product, and sent as an audio characteristic through
 * BudAudioDistiller. Alarm states 0, 1 and 2 are written through HypnoAlarmManager, and the
 * alertPlaying flag links the start and end of a phone-call alert. Rx lookups are collected in
 * disposables, which onDestroy clears.
 */
package com.tellalin.corporation.bosesleep.screens.alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.text.format.DateFormat

import androidx.core.app.NotificationCompat

import com.tellalin.corporation.bosesleep.HypnoApp
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.DEFAULT_ALERT_PRODUCT_ID
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.PurchaseStatus
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.fumble.repository.FumbleRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmSnoozer
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmStopper
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmTriggerListener
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutMVP
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmEvent
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.DateUtils
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

// constants
const val ACTION_ALARM_SNOOZED = "action_alarm_snoozed"
const val ACTION_ALARM_TRIGGERED = "action_alarm_triggered"
const val ACTION_BUDS_IN_CASE = "action_buds_in_case"
const val ACTION_ALARM_STOP_RINGING = "action_stop_ringing_alarm"
private const val ACTION_ALARM_VIEW = "action_alarm_view"
private const val ACTION_ALARM_PHONE_REBOOT = "action_alarm_phone_reboot"
private const val ACTION_CANCEL_TIMER = "action_cancel_timer"
/**
 * These action strings contain spaces and are matched literally in onStartCommand, so senders must
 * use the constants rather than retyping the text.
 */
const val ACTION_ALERT_PHONE_CALL_RINGING = "action alert phone call ringing"
const val ACTION_ALERT_PHONE_CALL_ENDED = "action alert phone call ended"
const val ACTION_ALERT_PHONE_CALL_ANSWERED = "action alert phone call answered"
const val ACTION_ALERT_PHONE_CALL_MISSED = "action alert phone call missed"
/**
 * Prefix for per-alarm notification channels; showNotificationForAlarm appends the alarm id, so
 * alarm 7 gets the channel hypno_channel_id7.
 */
private const val CHANNEL_ID = "hypno_channel_id"
private const val WAKE_LOCK_MILLIS = 5000

/**
 * Service that will handle triggering and finalizing alarms, regardless of whether the user is in the app or not.
 */
@AndroidEntryPoint
open class AlarmService : Hilt_AlarmService(), AlarmStopper {

    /**
     * Each entry point builds an explicit intent to this service and calls startService; the
     * action string picks the branch in onStartCommand or in the helper.
     */
    companion object {
        const val ACTION_CREATE_BUD_BASED_ALARM = "action_create_bud_based_alarm"
        const val ACTION_GET_BUD_BASED_ALARM_STATUS = "action_get_bud_based_alarm_status"
        const val ACTION_CANCEL_BBA = "action_cancel_bud_based_alarm"

        /**
         * The helper reads this extra with true as its default, so an intent without it overwrites
         * even a bud-based alarm that is likely ringing.
         */
        const val INTENT_OVERWRITE_IF_RINGING: String = "overwriteIfRinging"

        @JvmStatic
        fun getBudBasedAlarmStatus(context: Context) {
            start(context, ACTION_GET_BUD_BASED_ALARM_STATUS)
        }

        /**
         * Sends only an action and no alarm id, so onStartCommand looks up id -1 for it.
         */
        @JvmStatic
        fun start(context: Context, action: String) {
            val intent = intent(context)
            intent.action = action
            context.startService(intent)
        }

        /**
         * With overwriteIfRinging false, the helper skips the write while the last written
         * bud-based alarm is likely ringing.
         */
        @JvmStatic
        fun updateBudBasedAlarmModel(context: Context, overwriteIfRinging: Boolean) {
            Timber.d("updateBudBasedAlarmModel")
            val intent = intent(context)
            intent.putExtra(INTENT_OVERWRITE_IF_RINGING, overwriteIfRinging)
            intent.action = ACTION_CREATE_BUD_BASED_ALARM
            context.startService(intent)
        }

        private fun intent(context: Context): Intent {
            return Intent(context, AlarmService::class.java)
        }

        /**
         * call when the alarm should be triggered
         */
        fun triggerAlarm(
            context: Context,
            alarmId: Long
        ) {
            Timber.d("triggerAlarm()")
            val intent = intent(context)
            // This literal equals ACTION_ALARM_TRIGGERED, so the intent is handled twice: by the
            // helper, which runs the V2 trigger and may show the disconnected dialog, and then by
            // the alarmTriggered branch.
            intent.action = "action_alarm_triggered"
            intent.putExtra("BROADCAST_ALARM_ID", alarmId)
            context.startService(intent)
        }

        fun clearAlarmNotification(
            context: Context,
            alarmId: Long
        ) {
            Timber.d("clearAlarmNotification()")
            val intent = intent(context)
            // The view action's branch only cancels the notification whose id is this alarm's id.
            intent.action = "action_alarm_view"
            intent.putExtra("BROADCAST_ALARM_ID", alarmId)
            context.startService(intent)
        }

        /**
         * Resolves a product id to its sound preview on the io scheduler and handles the result on
         * the main thread. Only the first track id is played; a preview with no tracks does
         * nothing and does not call onError. onError runs when the lookup fails or the product is
         * not transferred, which lets playSoundWithProductId retry with a default product.
         */
        private fun lookupAndPlay(
            service: AlarmService,
            onlyIfAlertIsPlaying: Boolean,
            volume: Byte,
            isPlaying: Boolean,
            maskingTimeout: Duration,
            timeRemainingSeconds: Duration,
            fadeIn: Duration,
            productId: Int,
            onError: () -> Unit = {}
        ) {
            service.disposables.add(
                service.soundRepository
                    .getSoundProductPreviewByProductId(productId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { preview ->
                            preview.soundTrackIds.firstOrNull()?.let { trackId ->
                                Timber.d("play product with id found product $preview ${service.alertPlaying} $onlyIfAlertIsPlaying volume=$volume isPlaying=$isPlaying")
                                // Playback is skipped only when onlyIfAlertIsPlaying is set and no
                                // alert is playing, so a call alert that ended before the lookup
                                // returned stays silent.
                                if (onlyIfAlertIsPlaying && (!service.alertPlaying || !onlyIfAlertIsPlaying)) {
                                    Timber.d("don't play")
                                } else {
                                    Timber.d("play")
                                    // NOT_TRANSFERRED goes to onError, which the caller's fallback
                                    // turns into a lookup of the default product.
                                    if (preview.purchaseStatus == PurchaseStatus.NOT_TRANSFERRED) {
                                        Timber.d("not transferred ${preview}")
                                        onError()
                                    } else {
                                        Timber.d("transferred play it ${preview}")
                                        service.playSoundWithTrackId(
                                            trackId,
                                            volume,
                                            maskingTimeout,
                                            timeRemainingSeconds,
                                            fadeIn,
                                            isPlaying
                                        )
                                    }
                                }
                            }
                        },
                        {
                            Timber.e("Unable to find ${productId}")
                            onError()
                        }
                    )
            )
        }
    }

    /**
     * Built in onCreate, after injection, because it needs the injected listener, alarm manager
     * and BLE pair; it adds its own subscriptions to this service's disposables.
     */
    private lateinit var helper: BudBasedAlarmServiceHelper

    @Inject
    lateinit var bleManagers: LeftRightPair<HypnoBleManager>

    @Inject
    lateinit var alarmManager: HypnoAlarmManager

    @Inject
    lateinit var fumbleRepository: FumbleRepository

    @Inject
    lateinit var budAudioDistiller: BudAudioDistiller

    @Inject
    lateinit var alarmSnoozer: AlarmSnoozer

    @Inject
    lateinit var soundRepository: SoundRepository

    @Inject
    lateinit var alarmTriggerListener: AlarmTriggerListener

    @Inject
    lateinit var previewManager: PreviewManager

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var doNotDisturbPermissionChecker: DoNotDisturbPermissionChecker

    @Inject
    lateinit var audioSettingsManager: AudioSettingsManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var clock: Clock

    protected val disposables = CompositeDisposable()
    /**
     * The cancel-timer action disposes this container, and a disposed CompositeDisposable disposes
     * at once anything added to it later.
     */
    private val alarmTimeoutDisposable = CompositeDisposable()

    private val binder: IBinder = LocalBinder()
    private lateinit var notificationManager: NotificationManager

    /**
     * Returned from onBind, so in-process clients can call getService and then public methods such
     * as snoozeAll or startPlayingAlarm directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): AlarmService {
            return this@AlarmService
        }
    }

    override fun onCreate() {
        super.onCreate()
        helper = BudBasedAlarmServiceHelper(
            this,
            alarmTriggerListener,
            alarmManager,
            disposables,
            bleManagers
        )
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * Every path returns START_NOT_STICKY, so the system does not recreate the service with a null
     * intent after killing its process.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.i("DnD onStartCommand Received start id $startId: $intent")
        if (intent == null || intent.action == null) {
            Timber.d("onStartCommand NULL intent - process was killed and we don't want the service to restart")
            return START_NOT_STICKY
        }

        // The alarm is looked up before the action is known; a missing extra gives id -1, which
        // normally matches no alarm, so the alarm-specific branches then do nothing.
        val alarm = findCurrentAlarmById(
            intent.getLongExtra(
                "BROADCAST_ALARM_ID",
                -1
            )
        )

        val action = intent.action
        if (action == null) {
            Timber.w("onStartCommand NULL intent action for Alarm ID ${alarm?.id}")
            return START_NOT_STICKY
        }

        // The bud based alarm helper handles its own actions.
        if (helper.onStartCommand(intent, startId, action)) {
            // Only the create, status and cancel bud-based actions stop here; the triggered action
            // returns false and also runs the branch below.
            return START_NOT_STICKY
        }

        when (action) {
            "action_alarm_triggered" -> {
                Timber.i("ACTION_ALARM_TRIGGERED: Alarm has just been triggered")
                // A trigger is dropped without any UI while isOtaIng is true.
                when {
                    (alarm == null) -> {
                        Timber.d("no alarm")
                    }
                    isOtaIng() -> {}
                    else -> {
                        alarmTriggered(alarm)
                    }
                }
            }
            "action_buds_in_case" -> {
                Timber.i("ACTION_BUDS_IN_CASE")
                // Snoozed and enabled alarms are both reported before their states are reset, so
                // analytics see them as they were.
                analyticsManager.trackBudsPutInCase(alarmManager.snoozedAlarms)
                analyticsManager.trackBudsPutInCase(alarmManager.enabledAlarms)

                // Putting the buds in the case ends every ringing or snoozed alarm, schedules the
                // repeating ones again and removes every alarm notification.
                clearAndRescheduleAlarmIfNeeded()
                clearAllAlarmNotifications()
            }
            "action_cancel_timer" -> {
                Timber.i("ACTION_CANCEL_TIMER: Cancelling timer for disabling the alarm")
                // A second cancel finds the container already disposed and does nothing.
                if(!alarmTimeoutDisposable.isDisposed) {
                    alarmTimeoutDisposable.dispose()
                }
            }
            "action_alarm_snoozed" -> {
                Timber.i("ACTION_ALARM_SNOOZED: Snooze has been selected on alarm notification")
                // An unknown id skips both the snooze and the notification cancel.
                if (alarm != null) {
                    snoozeAlarm(alarm)
                    cancelNotificationForAlarm(alarm)
                }
            }
            "action_stop_ringing_alarm" -> {
                Timber.i("ACTION_ALARM_STOP_RINGING: Stop the currently ringing alarm ")
                if (alarm != null) {
                    // Turn the alarm off instead of snoozing it. The alarm is kept as the sender
                    // left it: dismissed (a repeating one set for its next day) or switched off.
                    changeActiveAlarmState(alarm, 0)
                    // Passing false sends the alarm's own product at volume 0 instead of resuming
                    // the earlier masking sound.
                    stopAlarm(alarm, false)
                    cancelNotificationForAlarm(alarm)
                }
            }
            "action_alarm_phone_reboot" -> {
                Timber.i("ACTION_ALARM_PHONE_REBOOT")
                // Re-arms the stored alarms, as the boot receiver does after
                // ACTION_BOOT_COMPLETED.
                alarmManager.resetAlarms()
            }

            "action_alarm_view" -> {
                Timber.i("ACTION_ALARM_VIEW: View has been selected on alarm notification")
                if (alarm != null) {
                    cancelNotificationForAlarm(alarm)
                }
            }
            "action alert phone call ended", "action alert phone call missed", "action alert phone call answered" -> {
                // All three ways a call can end share this branch; alertEnded resumes the masking
                // sound only if alertStarted had set alertPlaying.
                Timber.i("ACTION_ALERT_PHONE_CALL_ENDED $action")
                @Suppress("SpellCheckingInspection")
                if (allowPhoneCallAlerts()) {
                    alertEnded()
                }
            }
            "action alert phone call ringing" -> {
                // The log evaluates both checks; the branch then needs the DnD alert permission,
                // no phone-free mode and no update in progress.
                Timber.i("ACTION_ALERT_PHONE_CALL_RINGING permitted: ${isDndPermitted()} allow: ${allowPhoneCallAlerts()}")
                @Suppress("SpellCheckingInspection")
                if (allowPhoneCallAlerts()) {
                    alertStarted()
                }
            }
            // Sent by TextMessageListeners once the text has passed the do-not-disturb filter.
            android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION -> if (doNotDisturbPermissionChecker.isAlertEnabledAndPermissionsGranted(DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType.TEXT_PERMISSIONS) && !isPhoneFreeMode() && !isOtaIng()) {
                // A text alert uses the text product id and the alert volume, with the default
                // alert timeout as both masking timeout and time remaining; it neither reads nor
                // sets alertPlaying.
                playSoundWithProductId(preferenceManager.alertsTextMsgProductId, preferenceManager.alertVolume, BudAudioCharacteristic.DEFAULT_ALERT_TIMEOUT, BudAudioCharacteristic.DEFAULT_ALERT_TIMEOUT, isPlaying = true)
            }
        }

        return START_NOT_STICKY
    }

    /**
     * Only ringing alarms that are not active within 24 hours are reset to state 0; the preview
     * timer, Rx containers and trigger listener are cleared after that.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearActiveAlarms()

        previewManager.cancelPreviousPreviewTimer()

        disposables.clear()
        alarmTimeoutDisposable.clear()
        alarmTriggerListener.clear()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Stops the service when the app's task is removed, instead of leaving it running without
        // the app.
        stopSelf()
    }

    /**
     * Set by alertStarted and cleared by alertEnded and alarmTriggered; lookupAndPlay reads it to
     * drop call alerts that ended before their sound lookup finished.
     */
    private var alertPlaying = false

    /**
     * Clearing alertPlaying first means a call that ends later will not call
     * playPreviousMaskingSound over the alarm.
     */
    private fun alarmTriggered(alarm: Alarm) {
        Timber.d("alarm triggered for $alarm")
        alertPlaying = false
        alarmTriggerListener.alarmTriggered(alarm) {
            // When the listener runs this callback, a foreground app marks the alarm ringing and
            // opens the pop-out; otherwise a notification is posted, which also marks it active.
            if ((application as? HypnoApp)?.isAppInForeground == true) {
                Timber.d("alarm triggered show popout")
                addActiveAlarm(alarm)
                startAlarmPopoutActivity(alarm)
            } else {
                Timber.d("alarm triggered show noti")
                showNotificationForAlarm(alarm)
            }
        }
    }

    /**
     * Searches only enabled alarms, unlike findCurrentAlarmById, so addActiveAlarmId ignores a
     * disabled alarm.
     */
    protected fun findActiveAlarmById(alarmId: Long): Alarm? {
        return alarmManager.enabledAlarms.firstOrNull { it.id == alarmId }
    }

    private fun showNotificationForAlarm(alarm: Alarm) {
        // Intent / PendingIntent for "view" action on the notification.
        val alarmPopoutIntent = AlarmPopOutActivity.getAlarmPopoutActivityIntent(this, alarm.id)
        // The alarm id cut to Int is the request code of both PendingIntents and the notification
        // id, so each alarm gets its own intents and notification, and cancelNotificationForAlarm
        // can find it again.
        val alarmPopoutPendingIntent = PendingIntent.getActivity(this, alarm.id.toInt(), alarmPopoutIntent, 0)

        // Intent / PendingIntent for "snooze" action on the notification.
        val snoozeIntent = Intent(this, javaClass).apply {
            action = "action_alarm_snoozed"
            putExtra("BROADCAST_ALARM_ID", alarm.id)
        }
        // Tapping Snooze sends the snoozed action back to this service with the alarm id.
        val snoozePendingIntent = PendingIntent.getService(this, alarm.id.toInt(), snoozeIntent, 0)

        // Generate a localized alarm time to show as the notification title.
        val clock = org.threeten.bp.Clock.systemDefaultZone()
        val localAlarmTime = alarm.getAlarmTime(clock)
        // The title follows the device's 24-hour setting rather than a fixed format.
        val formatString = if (DateFormat.is24HourFormat(this)) {
            DateUtils.HOURS_MINS_24_FORMAT
        } else {
            DateUtils.HOURS_MINS_12_FORMAT
        }
        val alarmTime = localAlarmTime.format(formatString)

        // Finally construct the notification
        val notificationTitle = resources.getString(R.string.alarm_notification_title1, alarmTime.toString())
        val notificationText = resources.getString(R.string.alarm_notification_text)
        // On Android O and later each alarm gets its own high-importance channel named after the
        // title; before O the id is only passed to the builder.
        var channelId = CHANNEL_ID + alarm.id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                notificationTitle,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
            channelId = channel.id
        }
        // The notification is ongoing, so it cannot be swiped away; the snooze, stop, view and
        // buds-in-case branches remove it, and a repost of the same id does not alert again.
        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(notificationTitle)
            .setContentText(notificationText)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentIntent(alarmPopoutPendingIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
            .addAction(
                android.R.drawable.ic_media_previous,
                getString(R.string.alarm_notification_view),
                alarmPopoutPendingIntent
            )
            .addAction(
                android.R.drawable.ic_media_play,
                getString(R.string.alarm_notification_snooze),
                snoozePendingIntent
            )
            .build()

        // Briefly wake the device while the notification is posted; the lock times out on its own.
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "AlarmService:"
        )
        wakeLock.acquire(5 * 1000L /*5 seconds*/)

        // Send the notification
        notificationManager.notify(alarm.id.toInt(), notification)

        // Add the alarm to the list of active alarms.
        addActiveAlarm(alarm)
    }

    /**
     * Uses the same Int-cut id that notify used.
     */
    private fun cancelNotificationForAlarm(alarm: Alarm) {
        notificationManager.cancel(alarm.id.toInt())
    }

    /**
     * Searches every stored alarm, enabled or not, so intents for a disabled alarm still find it.
     */
    private fun findCurrentAlarmById(
        alarmId: Long
    ): Alarm? {
        return alarmManager.alarmsList.firstOrNull { it.id == alarmId }
    }

    /**
     * A disabled alarm keeps its state; only enabled alarms are changed.
     */
    private fun changeActiveAlarmState(alarm: Alarm, newState: Int) {
        if (alarm.isEnabled) {
            setAlarmState(alarm, newState)
        }
    }

    private fun setAlarmState(alarm: Alarm, state: Int) {
        alarm.state = state
        alarmManager.updateAlarm(alarm)
    }

    /**
     * With playMaskingSound the earlier masking audio is resumed; otherwise the alarm's product is
     * looked up and sent at volume 0 with zero durations and isPlaying false, through the same
     * lookup and fallback path.
     */
    override fun stopAlarm(alarm: Alarm, playMaskingSound: Boolean) {
        Timber.d("stop alarm, but playMaskingSound %b for alarm %s", playMaskingSound, alarm.productId)
        if (playMaskingSound) {
            playPreviousMaskingSound()
        } else {
            playSoundWithProductId(productId = alarm.productId, volume = 0)
        }
    }

    fun snoozeAlarm(alarm: Alarm) {
        alarmSnoozer.snoozeAlarm(this, alarm)
    }

    /**
     * Track id 0 or 65440 is treated as nothing to resume, so the current audio is sent again
     * stopped, at volume 0 with track 65440. A real track with zero or negative adjusted time left
     * that is not playing indefinitely is stopped the same way; any other track is sent again
     * unchanged.
     */
    private fun playPreviousMaskingSound() {
        val audio = budAudioDistiller.currentMaskingAudio
        Timber.d("current %s", audio)
        if (audio.trackId == 0 || audio.trackId == 65440) {
            Timber.d("stop sound %s", audio)
            audio.trackId = 65440
            audio.volume = 0
            audio.isPlaying = false
            budAudioDistiller.playSyncedSound(audio)
        } else {
            val now = ZonedDateTime.now(clock)

            if (audio.getAdjustedTimeRemaining(now).seconds <= 0 && !audio.isPlayingIndefinitely) {
                Timber.d("playSyncedSound no time remaining")
                audio.trackId = 65440
                audio.volume = 0
                audio.isPlaying = false

                budAudioDistiller.playSyncedSound(audio)
            } else {
                Timber.d("playSyncedSound %s", audio)
                budAudioDistiller.playSyncedSound(audio)
            }
        }
    }

    /**
     * Each snoozed or ringing alarm is reset to state 0; one with a non-empty days list stays
     * enabled and is passed to schedule, while a one-time alarm with null or empty days is
     * disabled.
     */
    private fun clearAndRescheduleAlarmIfNeeded() {
        val allActiveAlarms =
            alarmManager.snoozedAlarms + alarmManager.ringingAlarms

        allActiveAlarms.forEach { alarm ->
            setAlarmState(alarm, 0)
            alarm.apply {
                isEnabled = !(days == null || days!!.isEmpty())
                if (isEnabled) {
                    alarmManager.schedule(this)
                }

                // This second update stores the enabled flag, which is set after setAlarmState's
                // own update.
                alarmManager.updateAlarm(this)
            }
        }
    }

    /**
     * Cancels the notification of every stored alarm, not just the active ones, because
     * notification ids are alarm ids.
     */
    private fun clearAllAlarmNotifications() {
        val alarms = alarmManager.alarmsList
        alarms.forEach { cancelNotificationForAlarm(it) }
    }

    /**
     * A second ringing intent while an alert is already playing is ignored. The call sound is sent
     * with onlyIfAlertIsPlaying, so it is dropped if the call ends before the lookup returns.
     */
    private fun alertStarted() {
        Timber.d("alertStarted")

        if (alertPlaying) return

        alertPlaying = true

        val alertsProductId = preferenceManager.alertsPhoneCallProductId
        val alertVolume = preferenceManager.alertVolume

        playSoundWithProductId(
            alertsProductId,
            alertVolume,
            maskingTimeout = BudAudioCharacteristic.DEFAULT_ALERT_TIMEOUT,
            timeRemaining = BudAudioCharacteristic.DEFAULT_ALERT_TIMEOUT,
            isPlaying = true,
            onlyIfAlertIsPlaying = true
        )
    }

    /**
     * If the product cannot be found or is not transferred, the same request is repeated once with
     * defaultProductId, which has no further fallback. Zero durations and isPlaying false are the
     * defaults that stopAlarm relies on to silence a sound.
     */
    private fun playSoundWithProductId(
        productId: Int,
        volume: Byte,
        maskingTimeout: Duration = Duration.ZERO,
        timeRemaining: Duration = Duration.ZERO,
        fadeIn: Duration = Duration.ZERO,
        isPlaying: Boolean = false,
        onlyIfAlertIsPlaying: Boolean = false,
        defaultProductId: Int = DEFAULT_ALERT_PRODUCT_ID,
    ) {
        lookupAndPlay(
            this,
            onlyIfAlertIsPlaying,
            volume,
            isPlaying,
            maskingTimeout,
            timeRemaining,
            fadeIn,
            productId,
            {
                Timber.e("Unable to find play the default: $defaultProductId")
                lookupAndPlay(
                    this,
                    onlyIfAlertIsPlaying,
                    volume,
                    isPlaying,
                    maskingTimeout,
                    timeRemaining,
                    fadeIn,
                    defaultProductId
                )
            }
        )
    }

    /**
     * Builds a new generic audio characteristic stamped with the injected clock's current time,
     * fills in every field and passes it to playSyncedSound.
     */
    private fun playSoundWithTrackId(
        trackId: Int,
        volume: Byte,
        maskingTimeout: Duration,
        timeRemaining: Duration,
        fadeIn: Duration,
        isPlaying: Boolean
    ) {
        Timber.d("playSoundWithTrackId")

        val audioCharacteristic = GenericAudioCharacteristic(ZonedDateTime.now(clock))
        audioCharacteristic.trackId = trackId
        audioCharacteristic.volume = volume
        audioCharacteristic.maskingTimeout = maskingTimeout
        audioCharacteristic.timeRemainingSeconds = timeRemaining
        audioCharacteristic.fadeIn = fadeIn
        audioCharacteristic.isPlaying = isPlaying

        budAudioDistiller.playSyncedSound(audioCharacteristic)
    }

    /**
     * A call end with no started alert does nothing; the flag is cleared only after masking has
     * been resumed.
     */
    private fun alertEnded() {
        Timber.d("alertEnded $alertPlaying")

        if (!alertPlaying) return

        playPreviousMaskingSound()

        alertPlaying = false
    }

    private fun addActiveAlarm(alarm: Alarm, presenter: AlarmPopOutMVP.Presenter? = null) {
        // State 2 is a snoozed alarm, state 1 a ringing one.
        if (alarm.state != 2) {
            Timber.d("add active alarm $alarm")
            // When a pop-out presenter is passed, its setAlarmState writes state 1; otherwise this
            // service does the same write.
            presenter?.setAlarmState(alarm, 1) ?: setAlarmState(alarm, 1)
        } else {
            Timber.d("add active snoozed alarm $alarm")
        }

        alarm.isEnabled = true
    }

    /**
     * Does nothing when the id is not among the enabled alarms.
     */
    fun addActiveAlarmId(alarmId: Long, presenter: AlarmPopOutMVP.Presenter? = null) {
        val alarm = findActiveAlarmById(alarmId)
        if (alarm != null) {
            addActiveAlarm(alarm, presenter)
        }
    }

    /**
     * Returns without sound unless both buds report connected. A null fade-in falls back to the
     * manager's fade-in time, the alarm duration serves as both masking timeout and time
     * remaining, and the default alarm product is the fallback. AlarmEvent(true) is posted once
     * the lookup starts, before any sound is sent; JvmOverloads lets Java callers leave out the
     * fade-in.
     */
    @JvmOverloads
    fun startPlayingAlarm(productId: Int, alarmDuration: Duration, alarmFadeIn: Duration? = null) {
        if (!bleManagers.checkBoth { manager -> manager.cachedBudState.isBudConnected }) {
            return
        }
        Timber.d("startPlayingAlarm")
        val volume = alarmManager.preferredAlarmVolume
        val fadeIn = alarmFadeIn ?: alarmManager.fadeInTime
        playSoundWithProductId(
            productId,
            volume,
            maskingTimeout = alarmDuration,
            timeRemaining = alarmDuration,
            fadeIn = fadeIn,
            isPlaying = true,
            defaultProductId = Alarm.DEFAULT_ALARM_PRODUCT_ID
        )
        EventBus.getDefault().post(AlarmEvent(true))
    }

    /**
     * Synchronized, so concurrent snoozeAll calls on this service run one after another.
     */
    @Synchronized
    fun snoozeAll() {
        previewManager.cancelPreviousPreviewTimer()
        alarmSnoozer.snoozeAll(this)
    }

    /**
     * Keeps ringing alarms that are active within 24 hours of the clock's current time and resets
     * the rest to state 0.
     */
    fun clearActiveAlarms() {
        alarmManager.ringingAlarms
            .filterNot { it.isActiveWithin24Hours(clock) }
            .forEach { setAlarmState(it, 0) }
    }

    fun clearRingingAlarms() {
        // Unlike clearActiveAlarms, every ringing alarm is reset, with no 24-hour check.
        alarmManager.ringingAlarms.forEach { setAlarmState(it, 0) }
    }

    fun clearSnoozedAlarms() {
        alarmManager.snoozedAlarms.forEach {
            // isEnabled is set false before the state write, so that one updateAlarm call stores
            // both changes.
            it.isEnabled = false
            setAlarmState(it, 0)
        }
    }

    private fun isDndPermitted(): Boolean {
        return doNotDisturbPermissionChecker.isAlertEnabledAndPermissionsGranted()
    }

    private fun isOtaIng(): Boolean {
        return fumbleRepository.isOtaIng
    }

    private fun isPhoneFreeMode(): Boolean {
        return bleManagers.checkBoth { bleManager ->
            bleManager.cachedBudState.isPhoneFreeMode
        }
    }

    /**
     * A call alert needs the DnD alert permission, no phone-free mode and no update in progress.
     */
    private fun allowPhoneCallAlerts(): Boolean {
        return isDndPermitted() && !isPhoneFreeMode() && !isOtaIng()
    }

    fun cancelPreviewTimer() {
        previewManager.cancelPreviousPreviewTimer()
    }

    /**
     * Open, so a subclass can replace how the pop-out is launched.
     */
    protected open fun startAlarmPopoutActivity(alarm: Alarm) {
        AlarmPopOutActivity.startAlarmPopoutActivity(this, alarm.id)
    }
}
