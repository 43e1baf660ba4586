/*
 * Gathers TelephonyManager's call state strings and ints in one place for the presenter and
 * processors to compare against. The string values are vars, so reassigning one changes which
 * states match.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import android.telephony.TelephonyManager

object HypnoTelephonyConstants {
    var EXTRA_STATE_RINGING = TelephonyManager.EXTRA_STATE_RINGING
    var EXTRA_STATE_OFFHOOK = TelephonyManager.EXTRA_STATE_OFFHOOK
    var EXTRA_STATE_IDLE = TelephonyManager.EXTRA_STATE_IDLE

    const val CALL_STATE_IDLE = TelephonyManager.CALL_STATE_IDLE
    const val CALL_STATE_RINGING = TelephonyManager.CALL_STATE_RINGING
    const val CALL_STATE_OFFHOOK = TelephonyManager.CALL_STATE_OFFHOOK
}
