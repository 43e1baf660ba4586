package com.tellalin.corporation.bosesleep.database

import java.util.EnumSet

/**
 * A missing id is written as null. The last two columns are always 0 and false.
 */
fun Alarm.toRoom() = AlarmRoom(
        if (hasId) id else null,
        isEnabled,
        snoozeTime,
        productId,
        state,
        days,
        hour,
        minute,
        0,
        false
)

/**
 * A null id becomes -1, missing days an empty set, and missing hour or minute 0.
 */
fun AlarmRoom.toAlarm() = Alarm(
        id = id ?: -1,
        isEnabled = enable,
        productId = productId,
        snoozeTime = snoozeTime,
        state = state,
        days = days ?: EnumSet.noneOf(Day::class.java),
        hour = hour ?: 0,
        minute = minute ?: 0
)
