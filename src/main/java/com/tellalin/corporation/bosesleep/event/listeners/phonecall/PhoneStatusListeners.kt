/*
 * Receives phone-state broadcasts and forwards call events to PhoneCallPresenter, then handles its
 * callbacks. An event gets through only if its subscription extra is not marked duplicate, the bud
 * managers were injected and report a hypno interface, and every required phone permission is
 * granted. Outgoing-call broadcasts are ignored. For the rest, the state and incoming number go to
 * the presenter along with the Do Not Disturb and last-call managers. The presenter reports back
 * through performAction, blockedByDoNotDisturb or insufficientPermissions.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import android.Manifest
import android.app.NotificationManager.INTERRUPTION_FILTER_ALARMS
import android.app.NotificationManager.INTERRUPTION_FILTER_NONE
import android.app.NotificationManager.INTERRUPTION_FILTER_PRIORITY
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService
import com.tellalin.corporation.bosesleep.util.checkSelfPermissionCompat
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * This receiver listens to call events and forwards them to [PhoneCallPresenter].
 */
@AndroidEntryPoint
class PhoneStatusListeners : Hilt_PhoneStatusListeners(), PhoneCallPresenter.PhoneCallEventComplete {

    companion object {
        private const val SUBSCRIPTION_EXTRA = "subscription"
    }

    @Inject lateinit var crashDataTracker: CrashDataTracker
    @Inject lateinit var phoneCallPresenter: PhoneCallPresenter
    @Inject lateinit var doNotDisturbManager: DoNotDisturbManager
    @Inject lateinit var lastCallManager: LastCallManager
    @Inject lateinit var doNotDisturbEventManager: DoNotDisturbEventManager
    @Inject lateinit var bleManagers: LeftRightPair<HypnoBleManager>

    init {
        Timber.d("DnD PhoneStatusListeners()")
    }

    /**
     * Receive a phone event.
     * Duplicate events are filtered out by their subscription extra.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects the @Inject fields inside the generated superclass's onReceive, so this
        // call must come before any field is used.
        super.onReceive(context, intent)
        Timber.d("DnD onReceive() %s", intent.toString())

        // Events with a missing subscription extra count as non-duplicates and are processed.
        if (!isDuplicateReceive(intent.extras?.get(SUBSCRIPTION_EXTRA))) {
            // If injection has not filled this lateinit field, the event is only logged and
            // dropped.
            if (!this::bleManagers.isInitialized) {
                Timber.w("DnD onReceive buds are not connected bleManagers is null")
            } else {
                // When the interface check fails, a non-fatal exception is recorded and the event
                // is dropped.
                if (!bleManagers.checkBoth { it.isHypnoInterfaceSet }) {
                    Timber.w("DnD onReceive no hypno interface")
                    crashDataTracker.recordThrowable(Exception("No hypno interface on receive"))
                } else {
                    doOnReceived(context, intent)
                }
            }
        }
    }

    private fun doOnReceived(context: Context, intent: Intent) {
        // The required permissions come from DoNotDisturbManager, so this gate changes whenever
        // that list changes.
        if (checkPermission(context, doNotDisturbManager.getRequiredPhonePermissions()).not()) {
            Timber.e("DnD insufficient permissions to process event!")
            insufficientPermissions()
        } else {
            // Android allows ACTION_NEW_OUTGOING_CALL and PHONE_STATE events.
            // This code is called for both; Here we ignore ACTION_NEW_OUTGOING_CALL
            if (intent.action != Intent.ACTION_NEW_OUTGOING_CALL) {
                // Either value is null when the broadcast has no extras or lacks that key; the
                // presenter receives it as is.
                val callState = intent.extras?.getString(TelephonyManager.EXTRA_STATE)
                val number = intent.extras?.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
                Timber.d("DnD onReceive() processing event state %s, number %s", callState, number)

                // Passing this as the callback routes the presenter's results back to
                // performAction, blockedByDoNotDisturb or insufficientPermissions.
                phoneCallPresenter.handleEvent(
                    context,
                    callState,
                    number,
                    doNotDisturbManager,
                    doNotDisturbEventManager,
                    lastCallManager,
                    this
                )
            }
        }
    }

    // A subscription value of Int.MAX_VALUE or more marks a duplicate event
    private fun isDuplicateReceive(extra: Any?): Boolean {
        // The extra may be an Int or a Long, so it is parsed from its string form. For example, 1
        // gives 1L and is kept, 2147483647 is flagged, and null falls back to Long.MIN_VALUE and
        // is kept.
        val dualSimSignal = extra?.toString()?.toLong() ?: Long.MIN_VALUE // subscription is long or int
        return dualSimSignal >= Int.MAX_VALUE.toLong()
    }

    private fun checkPermission(context: Context, permissionList: Array<String>): Boolean {
        // Every permission is checked without stopping at the first failure, and an empty list
        // returns true.
        var ret = true
        // Notification policy access must additionally be granted by the user in the system settings
        for (permission in permissionList) {
            // For the notification policy permission, the user-granted policy access and the
            // runtime check must both succeed.
            if (permission == Manifest.permission.ACCESS_NOTIFICATION_POLICY) {
                if (doNotDisturbManager.isPriorityPolicyPermissionGranted(context).not()) {
                    ret = false
                }
            }
            if (context.checkSelfPermissionCompat(permission) != PackageManager.PERMISSION_GRANTED) {
                ret = false
            }
        }
        return ret
    }

    override fun insufficientPermissions() {
        Timber.w("Dnd PhoneStatusListeners insufficient permissions")
    }

    override fun performAction(context: Context, action: String) {
        // Connection status 1 means the bud is connected
        if (bleManagers.find { it.connectionStatus == 1 } == null) {
            Timber.w("DnD onReceive neither bud is connected")
        } else {
            AlarmService.start(context, action)
        }
    }

    override fun blockedByDoNotDisturb(why: Int) {
        // Any filter value other than these three is ignored without logging.
        when(why) {
            INTERRUPTION_FILTER_PRIORITY -> {
                Timber.d("DnD INTERRUPTION_FILTER_PRIORITY FAILED (call NOT allowed)")
            }
            INTERRUPTION_FILTER_NONE -> {
                Timber.d("DnD INTERRUPTION_FILTER_NONE (call NOT allowed)")
            }
            INTERRUPTION_FILTER_ALARMS -> {
                Timber.d("DnD INTERRUPTION_FILTER_ALARMS (call NOT allowed)")
            }
        }
    }

    /**
     * Callback for filtering call commands
     */
    interface FilterInterface {
        /**
         * @param callersNumber     the caller's number
         * @param callCommand       the call command
         * @param action            the action to perform
         * @param timeFromLastCall  time since the last call
         */
        fun filterCommand(callersNumber: String?, callCommand: Int, action: String, timeFromLastCall: Long)
    }
}
