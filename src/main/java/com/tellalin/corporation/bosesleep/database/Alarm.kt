package com.tellalin.corporation.bosesleep.database

import com.tellalin.corporation.bosesleep.debug.DebugRepository
import java.io.Serializable
import java.util.EnumSet
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAdjusters

data class Alarm(
    var id: Long = Alarm.UNSET_ID,
    var isEnabled: Boolean = false,
    var productId: Int = DEFAULT_ALARM_PRODUCT_ID,
    var snoozeTime: ZonedDateTime? = null,
    var state: Int = ALARM_STATE_INACTIVE,
    var days: EnumSet<Day> = EnumSet.noneOf(
        Day::class.java
    ),
    var hour: Int = 0,
    var minute: Int = 0
) : Serializable {

    constructor(days: EnumSet<Day>, hour: Int, minute: Int) : this(
        isEnabled = true,
        days = days,
        hour = hour,
        minute = minute
    )

    val hasId
        get() = id != UNSET_ID

    val isRepeat
        get() = days.isNotEmpty()

    /**
     * For NOT snoozed alarms this will calculate the NEXT time the alarm will go off (e.g. 8:20am monday)
     * @see getAlarmTime
     */
    @JvmOverloads
    fun getAlarmTime(clock: Clock, calculateNextDayAlarmTime: Boolean = true): ZonedDateTime {
        val days = Day.toJsrDays(this.days)
        val nowTime = ZonedDateTime.now(clock)
        // Today's date at hour:minute. Returned as is when calculateNextDayAlarmTime is false,
        // even if that time has passed.
        var nextAlarmTime =
            nowTime.withHour(hour).withMinute(minute).withSecond(0).withNano(0)

        // if today is in the list of alarm repeats but past the alarm time, then we search for the next day
        val isPastTodaysAlarmTime = days.contains(
            nowTime.dayOfWeek
        ) && nowTime.isBefore(nextAlarmTime)

        // if we dont want the next days alarm time or we are past the alarm time then we select the days alarm
        if (calculateNextDayAlarmTime && (!isPastTodaysAlarmTime || nowTime.isAfter(nextAlarmTime))) {
            // try to find the next day from the alarm repeat list
            for (i in DayOfWeek.values().indices) {
                // i + 1 runs 1..7, so tomorrow is checked first and today last. next() is strictly
                // after now, so today maps to a week later: Monday 10:00, Monday-only 8:20 alarm
                // gives next Monday 8:20.
                val attemptNextDay = nowTime.dayOfWeek.plus(i + 1L)
                if (days.contains(attemptNextDay)) {
                    nextAlarmTime = nowTime
                        .with(TemporalAdjusters.next(attemptNextDay))
                        .withHour(hour)
                        .withMinute(minute)
                        .withSecond(0)
                        .withNano(0)
                    return nextAlarmTime
                }
            }

            // no repeat day was found: if today's time has already passed, ring tomorrow
            if (nowTime.isAfter(nextAlarmTime)) {
                // Only one-off alarms reach here, since seven steps cover every weekday. At 9:00
                // an 8:20 alarm gives tomorrow 8:20; at 7:00 it stays today.
                nextAlarmTime = nextAlarmTime.plusDays(1)
            }
        }

        return nextAlarmTime
    }

    /**
     * A simple check to determine if the alarm will go off in the next 24 hours, on date change the alarms activation will become ambiguous
     */
    fun isActiveWithin24Hours(clock: Clock): Boolean {
        val nowTime = ZonedDateTime.now(clock)
        val alarmTime = getAlarmTime(clock)
        // Both bounds are strict, so an alarm due exactly now is not counted.
        return alarmTime.isAfter(nowTime) && alarmTime.isBefore(nowTime.plusHours(24))
    }

    /**
     * State values missing from the map give a string with the raw number instead of null.
     */
    fun getStateName(): String = alarmStateNames[state] ?: "known state $state"

    /**
     * For snoozed or ringing alarms this will return the scheduled alarm time (e.g. 8:20am monday)
     */
    fun getCurrentDayAlarmTime(clock: Clock) = getAlarmTime(clock, false)

    companion object {
        // Fixed so previously serialized alarms still deserialize.
        private const val serialVersionUID = 1L

        const val DEFAULT_ALARM_PRODUCT_ID = 33

        const val ALARM_STATE_INACTIVE = 0
        const val ALARM_STATE_RINGING = 1
        const val ALARM_STATE_SNOOZED = 2
        const val ALARM_STATE_PAUSED = 3

        const val BROADCAST_ALARM_ID = "BROADCAST_ALARM_ID"

        const val UNSET_ID = -1L

        const val DEFAULT_ALARM_VOLUME: Byte = 75

        @JvmStatic
        val SNOOZE_DELAY: Duration
            get() {
                // Read on every access, so a debug override applies at once; unset means 9
                // minutes.
                val snoozeTime = DebugRepository.persisted.snoozeTime
                return Duration.ofMinutes(snoozeTime ?: 9L)
            }

        val alarmStateNames = mapOf<Int, String>(
            ALARM_STATE_SNOOZED to "snoozed",
            ALARM_STATE_PAUSED to "paused",
            ALARM_STATE_INACTIVE to "inactive",
            ALARM_STATE_RINGING to "ringing"
        )
    }
}
