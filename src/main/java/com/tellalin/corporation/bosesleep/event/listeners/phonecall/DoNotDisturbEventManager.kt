/*
 * Contract for pre-filtering a raw phone state event: the implementation hands the caller's number
 * to the callback and returns whether processing should go on.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbBase

interface DoNotDisturbEventManager {
    fun handlePhoneCallEvent(stateStr: String?, number: String?, callback: DoNotDisturbBase.NumberManager): Boolean
}
