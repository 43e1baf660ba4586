/*
 * Tracks one incoming call and asks a filter callback whether to alert at each stage. The
 * constructor measures how many seconds have passed since the same number last called, filters the
 * ringing event at once and then records this call's time. startOfCall, missedCall and endCall
 * later filter again, each with a new command but with the same number and the same time gap.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager
import java.util.concurrent.TimeUnit
import timber.log.Timber

class IncomingCall(
    doNotDisturbManager: DoNotDisturbManager,
    lastCallManager: LastCallManager,
    private val callersNumber: String?,
    private val callback: PhoneStatusListeners.FilterInterface
) : PhoneCallPresenter.CallInterface {
    private var callCommand: Int
    /**
     * Kept for the whole call, so every later filter uses the gap measured at ringing.
     */
    private var timeFromLastCall: Long = 0

    init {
        callCommand = HypnoTelephonyConstants.CALL_STATE_OFFHOOK
        if (callersNumber == null) {
            Timber.w("DnD Phone is ringing but callers number is null")
            // this value should be bigger than the current threshold
            timeFromLastCall = doNotDisturbManager.getRepeatCallThreshold() + 1L
        } else {
            Timber.w("DnD Phone is ringing call from %s", callersNumber)
            val timeOfThisCall = System.currentTimeMillis()
            // A number not seen before gets the fixed value 3,600,000 from LastCallManager, so the
            // gap comes out close to the current epoch time in seconds.
            val timeOfLastCall = lastCallManager.getTimeOfLastCall(callersNumber)
            timeFromLastCall = TimeUnit.MILLISECONDS.toSeconds(timeOfThisCall - timeOfLastCall)
            // For example, a gap of 125 seconds is logged as 02 minutes 05 seconds.
            Timber.d(
                "DnD Time from last call from this number $callersNumber, was %02d minutes %02d seconds",
                (timeFromLastCall / 60).toInt(),
                timeFromLastCall % 60
            )
        }
        callback.filterCommand(
            callersNumber,
            callCommand,
            "action alert phone call ringing",
            timeFromLastCall
        )
        // The time is recorded only after the gap was read, so the gap is measured against the
        // previous call. A null number is not recorded.
        lastCallManager.recordTimeOfCall(callersNumber)
    }

    override fun startOfCall() {
        callCommand = 5
        callback.filterCommand(
            callersNumber,
            callCommand,
            "action alert phone call answered",
            timeFromLastCall
        )
    }

    override fun missedCall() {
        callCommand = 6
        // now re-filter again as we just found out the call was missed
        callback.filterCommand(
            callersNumber,
            callCommand,
            "action alert phone call missed",
            timeFromLastCall
        )
    }

    override fun endCall() {
        callCommand = 6
        // now re-filter again as we just found out the call was over
        callback.filterCommand(
            callersNumber,
            callCommand,
            "action alert phone call ended",
            timeFromLastCall
        )
    }
}
