/*
 * Default event processor: it stores the incoming number through the callback unchanged and always
 * returns true, so every phone state event goes ahead.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbBase

open class DoNotDisturbEventProcessorBase : DoNotDisturbEventManager {
    override fun handlePhoneCallEvent(
        stateStr: String?,
        number: String?,
        callback: DoNotDisturbBase.NumberManager
    ) = true.also { callback.setCallersNumber(number) }
}
