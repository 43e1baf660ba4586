/*
 * Remembers when each phone number last called, in a map that every instance shares through the
 * companion object, and reports that time in epoch milliseconds.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import java.util.concurrent.TimeUnit

open class LastCallManager {

    @Throws(SecurityException::class)
    open fun getTimeOfLastCall(callersNumber: String?) =
        if (callersNumber == null) {
            // A null or never-seen number gets the fixed value of one hour in milliseconds, which
            // is 3,600,000.
            TimeUnit.HOURS.toMillis(1)
        } else {
            if (phoneCallMap.containsKey(callersNumber))
                phoneCallMap[callersNumber]!!
            else TimeUnit.HOURS.toMillis(1)
        }

    fun recordTimeOfCall(number: String?) {
        if (number == null) return
        phoneCallMap.remove(number)
        phoneCallMap.put(number, System.currentTimeMillis())
    }

    companion object {
        private val phoneCallMap = HashMap<String, Long>()
    }
}
