/*
 * Alarm state carried by the play-and-alarm section: no alarm, off, or on.
 */
package com.tellalin.bosesleep.sleepplan.ui.main

enum class AlarmStatus {
    NO_ALARM, OFF, ON
}
