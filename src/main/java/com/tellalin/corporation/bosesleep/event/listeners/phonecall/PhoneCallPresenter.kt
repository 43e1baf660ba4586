/*
 * Turns phone state broadcasts into Do Not Disturb decisions for incoming calls. handleEvent first
 * lets the DoNotDisturbEventManager store the caller's number and decide whether the event counts.
 * Accepted events are mapped from state strings to ints and tracked as a small state machine,
 * which creates an IncomingCall on ringing and routes answer, miss and end to it. Each
 * IncomingCall stage calls back into filterCommand, which checks the granted filter and either
 * reports a block or asks the PhoneCallEventComplete callback to perform the action.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import android.app.NotificationManager
import android.app.NotificationManager.INTERRUPTION_FILTER_ALL
import android.content.Context
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbBase
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager
import timber.log.Timber

/*************************************************************************************************************************
 *
 * TELEPHONY Architecture change in Android Pie and later
 *
 * Marshmallow and previous operating systems call two intents for each incoming call.  The first call has the
 * caller's phone number and the second one does not.
 *
 * Starting in Pie ONLY the first phone call intent will always have a phone number if the user does not block it.
 ****************************************************************************************************************************/
class PhoneCallPresenter {

    /**
     * The call in progress: it is set on ringing and cleared when the call ends or is missed.
     */
    private var callInterface: CallInterface? = null

    /**
     * Written only through the NumberManager callback, so it keeps the last number a processor
     * stored, even across events that return false.
     */
    private var callersNumber: String? = null
    /**
     * The previous int call state. It starts at 0, the value of CALL_STATE_IDLE.
     */
    private var lastState = 0

    fun handleEvent(
        context: Context,
        stateStr: String?
        , number: String?
        , doNotDisturbManager: DoNotDisturbManager,
        doNotDisturbEventManager: DoNotDisturbEventManager,
        lastCallManager: LastCallManager,
        callback: PhoneCallEventComplete
    ) {
        Timber.d("DnD incoming callers number %s, state %s", number, stateStr)
        // The processor may return false to hold the event back. On Pie with option A, the first
        // event of a new state is held and the repeat of that state goes ahead, using the number
        // saved by the processor.
        if (doNotDisturbEventManager.handlePhoneCallEvent(stateStr, number, object : DoNotDisturbBase.NumberManager {
                override fun setCallersNumber(number: String?) {
                    callersNumber = number
                }
            })) {
            // Passes the stored callersNumber rather than the raw number, because the event that
            // goes ahead may not carry one.
            onContinueWithIncomingCall(
                context,
                stateStr,
                callersNumber,
                doNotDisturbManager,
                lastCallManager,
                callback
            )
        }
    }

    private fun onContinueWithIncomingCall(
        context: Context,
        stateStr: String?
        , number: String?,
        doNotDisturbManager: DoNotDisturbManager,
        lastCallManager: LastCallManager,
        callback: PhoneCallEventComplete
    ) {
        // A SecurityException raised anywhere in the state handling, such as the one
        // getTimeOfLastCall declares, is reported to the callback as missing permissions instead
        // of propagating.
        try {
            // A null or unknown state string counts as idle.
            val state: Int = when (stateStr) {
                HypnoTelephonyConstants.EXTRA_STATE_IDLE -> {
                    Timber.d("DnD incoming callers number CALL_STATE_IDLE")
                    HypnoTelephonyConstants.CALL_STATE_IDLE
                }
                HypnoTelephonyConstants.EXTRA_STATE_OFFHOOK -> {
                    Timber.d("DnD incoming callers number CALL_STATE_OFFHOOK")
                    HypnoTelephonyConstants.CALL_STATE_OFFHOOK
                }
                HypnoTelephonyConstants.EXTRA_STATE_RINGING -> {
                    Timber.d("DnD incoming callers number CALL_STATE_RINGING")
                    HypnoTelephonyConstants.CALL_STATE_RINGING
                }
                else -> HypnoTelephonyConstants.CALL_STATE_IDLE
            }

            onCallStateChanged(context, state, number, doNotDisturbManager, lastCallManager, callback)
        } catch (e: SecurityException) {
            // runtime permissions were probably not granted
            Timber.e(
                "DnD Do Not Disturb PhoneStatusListeners has thrown a SecurityException. Runtime permissions have not been granted %s",
                e.message
            )
            e.printStackTrace()
            callback.insufficientPermissions()
        }
    }

    private fun onCallStateChanged(
        context: Context,
        state: Int, number: String?,
        doNotDisturbManager: DoNotDisturbManager,
        lastCallManager: LastCallManager,
        callback: PhoneCallEventComplete
    ) {

        Timber.d("DnD onCallStateChanged() state %d, number %s", state, number)

        // Worked sequences: ringing then idle gives missedCall, and ringing, offhook, idle gives
        // startOfCall then endCall. Offhook straight from idle creates nothing, so the idle that
        // follows finds callInterface null and is ignored.
        when (state) {
            HypnoTelephonyConstants.CALL_STATE_RINGING -> {
                // The IncomingCall constructor filters the ringing event at once, before
                // callInterface is assigned. Its filter callback forwards to filterCommand with
                // this event's context, manager and completion callback captured. A repeated
                // ringing state replaces the previous call object.
                callInterface = IncomingCall(
                    doNotDisturbManager,
                    lastCallManager,
                    number,
                    object : PhoneStatusListeners.FilterInterface {
                        override fun filterCommand(
                            callersNumber: String?,
                            callCommand: Int,
                            action: String,
                            timeFromLastCall: Long
                        ) {
                            this@PhoneCallPresenter.filterCommand(
                                context,
                                callersNumber,
                                callCommand,
                                action,
                                timeFromLastCall,
                                doNotDisturbManager,
                                callback
                            )
                        }
                    })
                Timber.d("DnD Phone call is ringing, start of new call")
            }
            HypnoTelephonyConstants.CALL_STATE_OFFHOOK -> {
                Timber.d("DnD Phone call has be answered")
                // Only an answer that comes straight after ringing counts as the start of the
                // tracked call.
                if (lastState == HypnoTelephonyConstants.CALL_STATE_RINGING) {
                    // Incoming call answered by phone user
                    callInterface?.startOfCall()
                } else {
                    // User started outgoing phone call
                    Timber.e("DnD Phone call is outgoing. This should not be called as we do not handle outgoing calls")
                }
            }
            HypnoTelephonyConstants.CALL_STATE_IDLE -> {
                Timber.d("DnD call ended")
                // Clearing callInterface after a miss or an end means a later idle event finds
                // nothing to notify.
                if (lastState == HypnoTelephonyConstants.CALL_STATE_RINGING) {
                    // Incoming call missed
                    Timber.d("DnD call ended, missed call")
                    callInterface?.missedCall()
                    callInterface = null
                } else {
                    // User ended the call
                    if (callInterface != null) {
                        Timber.d("DnD call ended by user")
                        callInterface!!.endCall()
                        callInterface = null
                    } else {
                        // we get here when an outgoing call is ended
                        Timber.d("DnD call ended by user ignored as was outgoing call")
                    }
                }
            }
        }
        // Updated last, so the checks above always compare against the previous state.
        lastState = state
    }

    private fun filterCommand(
        context: Context,
        callersNumber: String?,
        callCommand: Int,
        action: String,
        timeFromLastCall: Long,
        doNotDisturbManager: DoNotDisturbManager,
        callback: PhoneCallEventComplete
    ) {
        // A callCommand of 1 skips all filtering and produces no action.
        if (1 == callCommand) {
            Timber.d("DnD phone call not intercepted")
            return
        }

        // If the call passes the Do Not Disturb filter, hand it to the callback
        when (doNotDisturbManager.getGrantedInterruptionFilter()) {
            INTERRUPTION_FILTER_ALL -> {
                Timber.d("DnD INTERRUPTION_FILTER_ALL (call allowed)")
            }
            NotificationManager.INTERRUPTION_FILTER_NONE -> {
                callback.blockedByDoNotDisturb(NotificationManager.INTERRUPTION_FILTER_NONE)
                return
            }
            NotificationManager.INTERRUPTION_FILTER_ALARMS -> {
                callback.blockedByDoNotDisturb(NotificationManager.INTERRUPTION_FILTER_ALARMS)
                return
            }
            // Unless option B is set, a gap that isRepeatCallValid accepts is allowed, and
            // otherwise a number that isPriorityNumber accepts is allowed. A null number is
            // checked as the empty string, and anything else is blocked with the PRIORITY reason.
            NotificationManager.INTERRUPTION_FILTER_PRIORITY -> {
                if (DoNotDisturbBase.DoNotDisturbOption.DO_NOT_DISTURB_OPTION_B == DoNotDisturbBase.DO_NOT_DISTURB_OPTION) {
                    Timber.d("DnD Option B disallowing INTERRUPTION_FILTER_PRIORITY calls (call not allowed)")
                    callback.blockedByDoNotDisturb(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
                    return
                } else {
                    if (doNotDisturbManager.isRepeatCallValid(timeFromLastCall)) {
                        Timber.d("DnD INTERRUPTION_FILTER_PRIORITY repeat call (call allowed)")
                    } else if (doNotDisturbManager.isPriorityNumber(
                            8,
                            callersNumber ?: ""
                        )
                    ) {
                        Timber.d("DnD INTERRUPTION_FILTER_PRIORITY FAILED (call allowed)")
                    } else {
                        callback.blockedByDoNotDisturb(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
                        return
                    }
                }
            }
        }

        // Reached by every stage that is not blocked, so one call can produce several actions:
        // ringing, and then answered, missed or ended.
        Timber.d("DnD Sending phone call intent to AlarmService %s", action)
        callback.performAction(context, action)
    }

    /**
     * Stages of a tracked call, driven by onCallStateChanged from the int state transitions.
     */
    interface CallInterface {
        fun startOfCall()
        fun missedCall()
        fun endCall()
    }

    /**
     * Results of handleEvent: a block with the interruption filter that caused it, missing
     * permissions, or an action string to carry out.
     */
    interface PhoneCallEventComplete {
        fun blockedByDoNotDisturb(why: Int)
        fun insufficientPermissions()
        fun performAction(context: Context, action: String)
    }
}
