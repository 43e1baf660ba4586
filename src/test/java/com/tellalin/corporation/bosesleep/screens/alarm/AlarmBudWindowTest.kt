package com.tellalin.corporation.bosesleep.screens.alarm

import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.database.Day
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.ZonedDateTime

/**
 * The rule for the alarm written to the buds: only the next alarm, and only when it rings within 18
 * hours; a snoozed alarm counts by its snooze time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class AlarmBudWindowTest {

    private val alarms: HypnoAlarmManager get() = Graph.get("hypnoAlarmManager")

    @Test
    fun onlyAnAlarmWithinEighteenHoursGoesToTheBuds() {
        val late = save(inMinutes(18 * 60 + 30))
        assertNull(alarms.nextBudBasedAlarm)

        val soon = save(inMinutes(17 * 60 + 30))
        assertEquals(soon.id, alarms.nextBudBasedAlarm.id)

        alarms.setEnabled(soon, false)
        assertNull(alarms.nextBudBasedAlarm)

        // Snoozed nine minutes on, the late alarm is due again within the window.
        late.state = Alarm.ALARM_STATE_SNOOZED
        late.snoozeTime = ZonedDateTime.now().plus(Alarm.SNOOZE_DELAY)
        alarms.updateAlarm(late)
        assertEquals(late.id, alarms.nextBudBasedAlarm.id)
    }

    private fun inMinutes(minutes: Long) = ZonedDateTime.now().plusMinutes(minutes)

    private fun save(at: ZonedDateTime): Alarm {
        val alarm = Alarm(EnumSet.noneOf(Day::class.java), at.hour, at.minute)
        alarms.updateAlarm(alarm)
        return alarm
    }
}
