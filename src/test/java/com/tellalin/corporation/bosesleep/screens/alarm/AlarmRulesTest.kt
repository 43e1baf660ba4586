package com.tellalin.corporation.bosesleep.screens.alarm

import android.app.Application
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.database.Day
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Rules of the alarm model: when an alarm rings next over the week, and the snooze delay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmRulesTest {

    @Test
    fun nextTriggerOverTheWeek() {
        val weekdays = Alarm(EnumSet.copyOf(Day.WEEKDAYS), 7, 30)
        // Friday 2024-01-05 08:00: today's 07:30 has passed, the weekend is skipped.
        assertEquals(at(2024, 1, 8, 7, 30), weekdays.getAlarmTime(clockAt(2024, 1, 5, 8, 0)))
        // Monday 07:00: today's 07:30 is still ahead.
        assertEquals(at(2024, 1, 8, 7, 30), weekdays.getAlarmTime(clockAt(2024, 1, 8, 7, 0)))
        // Wednesday 07:30 exactly: the next one is Thursday.
        assertEquals(at(2024, 1, 11, 7, 30), weekdays.getAlarmTime(clockAt(2024, 1, 10, 7, 30)))
        // Saturday 12:00: Monday.
        assertEquals(at(2024, 1, 8, 7, 30), weekdays.getAlarmTime(clockAt(2024, 1, 6, 12, 0)))

        // A Saturday-only alarm, on Saturday after its time, rings a week later.
        val saturday = Alarm(EnumSet.of(Day.SATURDAY), 9, 0)
        assertEquals(at(2024, 1, 13, 9, 0), saturday.getAlarmTime(clockAt(2024, 1, 6, 10, 0)))

        // A one-off alarm rings today while its time is ahead, else tomorrow.
        val once = Alarm(EnumSet.noneOf(Day::class.java), 8, 20)
        assertEquals(at(2024, 1, 5, 8, 20), once.getAlarmTime(clockAt(2024, 1, 5, 7, 0)))
        assertEquals(at(2024, 1, 6, 8, 20), once.getAlarmTime(clockAt(2024, 1, 5, 9, 0)))
        // Today's time, whatever the repeat days.
        assertEquals(at(2024, 1, 5, 7, 30), weekdays.getCurrentDayAlarmTime(clockAt(2024, 1, 5, 8, 0)))
    }

    @Test
    fun activeWithinADay() {
        val once = Alarm(EnumSet.noneOf(Day::class.java), 8, 20)
        assertTrue(once.isActiveWithin24Hours(clockAt(2024, 1, 5, 9, 0)))
        val saturday = Alarm(EnumSet.of(Day.SATURDAY), 9, 0)
        assertFalse(saturday.isActiveWithin24Hours(clockAt(2024, 1, 6, 10, 0)))
    }

    @Test
    fun snoozeLastsNineMinutes() {
        assertEquals(Duration.ofMinutes(9), Alarm.SNOOZE_DELAY)
    }

    private fun at(y: Int, m: Int, d: Int, h: Int, min: Int) = ZonedDateTime.of(y, m, d, h, min, 0, 0, ZoneOffset.UTC)

    private fun clockAt(y: Int, m: Int, d: Int, h: Int, min: Int): Clock = Clock.fixed(at(y, m, d, h, min).toInstant(), ZoneOffset.UTC)
}
