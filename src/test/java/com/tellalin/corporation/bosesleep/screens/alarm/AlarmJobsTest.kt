/*
 * Drives the alarm screens, the alarm manager from the app graph and the shadows of the system
 * alarm and notification services the way a user and the system would. It then checks the stored
 * alarm, the scheduled system alarm and the screens. Alarms come from alarmInMinutes, which saves
 * and schedules them, and fire delivers a scheduled alarm and runs the services it starts.
 * connectDemoBuds connects the demo pair for the tests that need buds. System alarms are matched
 * to alarms by the id extra of their pending intents (idOf), so a check finds its own alarm among
 * several.
 */
package com.tellalin.corporation.bosesleep.screens.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.tellalin.ble.action.MockBleScanner
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.database.AlarmRoomDataStore
import com.tellalin.corporation.bosesleep.database.Day
import com.tellalin.corporation.bosesleep.database.HypnoRoomDatabase
import com.tellalin.corporation.bosesleep.network.StandInServer
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmController
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewAdapter
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * The alarm jobs a new user meets, in demo mode on HypnoApp's own graph: add an alarm, switch,
 * delete, pick its sound, it fires (pop-out in the foreground, notification in the background),
 * snooze, dismiss, app start and reboot, and the next alarm written to the demo buds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class AlarmJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The getter looks the manager up in the graph on every read rather than holding one, so each
     * test uses whatever manager the graph holds at that moment.
     */
    private val alarms: HypnoAlarmManager get() = Graph.get("hypnoAlarmManager")
    /**
     * Shadow of the system AlarmManager: its scheduled list is what the app handed the system, and
     * fireAlarm delivers one of those entries.
     */
    private val alarmManager get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun weekdayAlarmAtHalfPastSevenIsListedStoredAndScheduled() {
        val settings = AppStart.start(AlarmSettingsActivity.newIntent(app, GenericAudioCharacteristic(ZonedDateTime.now()), 75))
        turn(settings.findViewById(R.id.hour_recycler)!!, 7, 24)
        turn(settings.findViewById(R.id.minute_recycler)!!, 30, 60)
        turn(settings.findViewById(R.id.am_pm_recycler)!!, 1, 4)
        // Clicks every weekday button once, so the stored day set must equal Day.WEEKDAYS exactly,
        // with no weekend day added.
        Day.WEEKDAYS.forEach { settings.findViewById<View>(it.buttonId)!!.performClick() }
        settings.findViewById<View>(R.id.save_alarm_button)!!.performClick()
        AppStart.settle()
        assertTrue(settings.isFinishing)

        // What a later start of the app reads: a new Room database on the same file.
        val db = Room.databaseBuilder(app, HypnoRoomDatabase::class.java, HypnoRoomDatabase.DB_NAME).build()
        // single() fails on zero rows and on more than one, so the save must have stored exactly
        // one alarm.
        val stored = AlarmRoomDataStore(db.alarmDao()).loadAll().single()
        db.close()
        assertEquals(7, stored.hour)
        assertEquals(30, stored.minute)
        assertEquals(Day.WEEKDAYS, stored.days)
        assertTrue(stored.isEnabled)

        val scheduled = alarmManager.peekNextScheduledAlarm()!!
        // The system alarm is set for the alarm's own next trigger, to the millisecond. Its
        // pending intent carries the alarm id under BROADCAST_ALARM_ID, and -1 is what a missing
        // extra reads as.
        assertEquals(stored.getAlarmTime(Clock.systemDefaultZone()).toInstant().toEpochMilli(), scheduled.triggerAtMs)
        assertEquals(stored.id, shadowOf(scheduled.operation).savedIntent.getLongExtra(Alarm.BROADCAST_ALARM_ID, -1))

        val list = AppStart.start(Intent(app, AlarmViewActivity::class.java))
        val rows = list.findViewById<RecyclerView>(R.id.alarm_list)!!
        assertEquals(1, rows.adapter!!.itemCount)
        val time = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.alarm_time)!!
        // Uses contains rather than equals, so the check holds for "7:30 AM" as well as "07:30",
        // whichever clock format the row uses.
        assertTrue(time.text.toString(), time.text.contains("7:30"))
    }

    @Test
    fun theListSwitchesAnAlarmOffAndOnAndDeletesAnother() {
        val first = alarmInMinutes(30)
        val second = alarmInMinutes(40)
        val list = AppStart.start(Intent(app, AlarmViewActivity::class.java))
        val rows = list.findViewById<RecyclerView>(R.id.alarm_list)!!
        // Finds an alarm's row through its id in the adapter's list. A missing id gives index -1,
        // which yields no view holder and fails at the !!.
        fun row(alarm: Alarm) = rows.findViewHolderForAdapterPosition(
            (rows.adapter as AlarmViewAdapter).alarms.indexOfFirst { it.alarmId == alarm.id })!!.itemView

        row(first).findViewById<View>(R.id.alarm_switch)!!.performClick()
        AppStart.settle()
        assertFalse(alarms.getAlarm(first.id).isEnabled)
        // Switching off clears isEnabled and also removes the alarm from the system's schedule.
        assertTrue(alarmManager.scheduledAlarms.none { idOf(it) == first.id })

        // On again with no buds: the banner says it could not be saved to them.
        row(first).findViewById<View>(R.id.alarm_switch)!!.performClick()
        AppStart.settle()
        assertTrue(alarms.getAlarm(first.id).isEnabled)
        assertTrue(alarmManager.scheduledAlarms.any { idOf(it) == first.id })
        assertEquals(app.getString(R.string.bba_alarm_arming_failed_header), list.findViewById<TextView>(R.id.bba_banner_text)!!.text.toString())

        list.findViewById<View>(R.id.edit_cancel_button)!!.performClick()
        AppStart.settle()
        // The second alarm is chosen through its own row, so the first alarm, switched back on
        // above, must be the one left in the list.
        row(second).findViewById<View>(R.id.item_selected)!!.performClick()
        list.findViewById<View>(R.id.delete_new_button)!!.performClick()
        AppStart.settle()
        assertNull(alarms.getAlarm(second.id))
        assertTrue(alarmManager.scheduledAlarms.none { idOf(it) == second.id })
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun anAlarmSoundPickedFromTheListIsSavedWithTheAlarm() {
        connectDemoBuds()
        val settings = AppStart.start(AlarmSettingsActivity.newIntent(app, GenericAudioCharacteristic(ZonedDateTime.now()), 75))
        settings.findViewById<View>(R.id.sound_details_container)!!.performClick()
        // The sound picker is started for a result. The request is kept so that returnResult can
        // hand the picker's result back to the settings screen that asked for it.
        val request = AppStart.nextStartedActivity()!!
        val sounds = AppStart.start(request)
        val list = sounds.findViewById<RecyclerView>(R.id.alarm_sounds_list)!!
        // The stand-in catalogue's alarm sound (33) and alert sound (32), in that order.
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The pick reaches the settings screen only through returnResult after back is pressed, so
        // the saved alarm must carry the id of the second listed sound.
        sounds.onBackPressed()
        AppStart.returnResult(sounds, settings, request)

        settings.findViewById<View>(R.id.save_alarm_button)!!.performClick()
        AppStart.settle()
        assertEquals(32, alarms.alarmsList.single().productId)
    }

    @Test
    fun atStartARingingAlarmBringsUpItsDialogAndASnoozedOneIsCleared() {
        val ringing = alarmInMinutes(30)
        ringing.state = Alarm.ALARM_STATE_RINGING
        alarms.updateAlarm(ringing)
        val snoozed = alarmInMinutes(40)
        snoozed.state = Alarm.ALARM_STATE_SNOOZED
        snoozed.snoozeTime = ZonedDateTime.now().plus(Alarm.SNOOZE_DELAY)
        alarms.updateAlarm(snoozed)

        // The ringing and snoozed states are saved before this point, so the launcher-style start
        // at the splash screen finds them already in the store.
        AppStart.preparePhone()
        AppStart.start(Intent(Intent.ACTION_MAIN).setClassName(app, SplashActivity::class.java.name))
        // Drains every activity start queued during start-up, because the reconnecting dialog need
        // not be the first one started.
        val started = generateSequence { AppStart.nextStartedActivity() }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == ReconnectingDialogActivity::class.java.name })
        assertEquals(Alarm.ALARM_STATE_INACTIVE, alarms.getAlarm(snoozed.id).state)
    }

    @Test
    fun alarmFiringWithTheAppInFrontShowsThePopOut() {
        connectDemoBuds()
        val alarm = alarmInMinutes(30)
        AppStart.start(Intent(app, AlarmViewActivity::class.java))
        // Takes the start queued by the list screen off the queue, so the next start read after
        // fire is the one the alarm made.
        AppStart.nextStartedActivity()

        fire(alarm)
        val popOut = AppStart.nextStartedActivity()!!
        assertEquals(AlarmPopOutActivity::class.java.name, popOut.component!!.className)
        assertEquals(alarm.id, popOut.getLongExtra(Alarm.BROADCAST_ALARM_ID, -1))
        assertEquals(Alarm.ALARM_STATE_RINGING, alarms.getAlarm(alarm.id).state)
    }

    @Test
    fun alarmFiringInTheBackgroundPostsANotificationAndItsSnoozeSetsItNineMinutesOn() {
        connectDemoBuds()
        val alarm = alarmInMinutes(30)

        // No screen has been started here, so firing starts no activity. Instead a notification
        // appears, keyed by the alarm id cut to an Int.
        fire(alarm)
        assertNull(AppStart.nextStartedActivity())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = notifications.getNotification(alarm.id.toInt())!!
        assertEquals(listOf("View", "Snooze"), notification.actions.map { it.title.toString() })

        val before = ZonedDateTime.now()
        // Sends the second action, Snooze, as a user's tap would. runStartedServices below then
        // runs the service the tap started.
        notification.actions[1].actionIntent.send()
        AppStart.settle()
        AppStart.runStartedServices()
        val snoozed = alarms.getAlarm(alarm.id)
        assertEquals(Alarm.ALARM_STATE_SNOOZED, snoozed.state)
        // Snooze must move both the stored snooze time and the system alarm to about nine minutes
        // after the tap (SNOOZE_DELAY), within a minute either way.
        assertNearly(before.plusMinutes(9), snoozed.snoozeTime!!)
        assertNearly(before.plusMinutes(9), triggerOf(alarm))
        assertNull(notifications.getNotification(alarm.id.toInt()))
    }

    @Test
    fun turningOffTheRingingAlarmInThePopOutStopsIt() {
        connectDemoBuds()
        val alarm = alarmInMinutes(30)
        AppStart.start(Intent(app, AlarmViewActivity::class.java))
        AppStart.nextStartedActivity()
        fire(alarm)
        // Creates an AlarmService and registers its binder for that component. The pop-out's bind
        // then reaches this live instance, which is set up before the pop-out starts.
        val service = Robolectric.buildService(AlarmService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AlarmService::class.java), service.onBind(null))

        val popOut = AppStart.start(AppStart.nextStartedActivity()!!)
        popOut.findViewById<View>(R.id.disable_active_alarm_btn)!!.performClick()
        AppStart.settle()

        val off = alarms.getAlarm(alarm.id)
        assertEquals(Alarm.ALARM_STATE_INACTIVE, off.state)
        assertFalse(off.isEnabled)
        assertTrue(alarms.ringingAlarms.isEmpty())
        assertTrue(alarmManager.scheduledAlarms.none { idOf(it) == alarm.id })
        assertTrue(popOut.isFinishing)
    }

    @Test
    fun clearingTheSnoozedAlarmsSwitchesThemOff() {
        val snoozed = alarmInMinutes(40)
        snoozed.state = Alarm.ALARM_STATE_SNOOZED
        alarms.updateAlarm(snoozed)

        // Called on a newly created service while nothing has fired, so only the saved snoozed
        // state gives it something to clear.
        Robolectric.buildService(AlarmService::class.java).create().get().clearSnoozedAlarms()
        val cleared = alarms.getAlarm(snoozed.id)
        assertEquals(Alarm.ALARM_STATE_INACTIVE, cleared.state)
        assertFalse(cleared.isEnabled)
    }

    @Test
    fun switchingOffTheRingingAlarmInTheListKeepsItSwitchedOff() {
        connectDemoBuds()
        val alarm = alarmInMinutes(30)
        fire(alarm)
        val list = AppStart.start(Intent(app, AlarmViewActivity::class.java))
        val rows = list.findViewById<RecyclerView>(R.id.alarm_list)!!
        // Position 0 is the fired alarm, because it is the only alarm stored.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.alarm_switch)!!.performClick()
        AppStart.settle()
        // Runs started services and settles again, so their work on the store is done before the
        // checks.
        AppStart.runStartedServices()
        AppStart.settle()

        val off = alarms.getAlarm(alarm.id)
        assertNotNull("the switched-off alarm was deleted", off)
        assertFalse(off.isEnabled)
        assertTrue(alarmManager.scheduledAlarms.none { idOf(it) == alarm.id })
    }

    @Test
    fun enabledAlarmsAreScheduledAgainAfterTheBootCompletes() {
        val on = alarmInMinutes(30)
        val off = alarmInMinutes(40)
        // alarmInMinutes scheduled this alarm, so switching it off here must be what keeps it off
        // the system list after the reboot.
        alarms.setEnabled(off, false)
        // A reboot empties the system's alarm list.
        alarmManager.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java)!!.cancel(it.operation!!) }

        // The system list was emptied above, so after the boot broadcast the store is the only
        // place left to reschedule from.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppStart.settle()

        assertEquals(on.getAlarmTime(Clock.systemDefaultZone()).toInstant().toEpochMilli(), triggerOf(on).toInstant().toEpochMilli())
        assertTrue(alarmManager.scheduledAlarms.none { idOf(it) == off.id })
    }

    @Test
    fun inDemoModeTheNextAlarmIsWrittenToTheMockBuds() {
        val buds = connectDemoBuds()
        // Two hours ahead lies inside the 18-hour window for the buds, and this is the only alarm,
        // so it is the next one to be written.
        val alarm = alarmInMinutes(120)
        AppStart.settle()

        buds.applyToBoth { bud ->
            val written = bud.cachedBudState.budBasedAlarm!!
            assertEquals(alarm.id, written.alarmId)
            assertTrue(written.alarmTime in 7000..7200)
        }
    }

    @Test
    fun phoneFreeModeTakesTheComingAlarmsOffTheBuds() {
        val buds = connectDemoBuds()
        // Alarms two and three hours ahead. The earlier one is checked on the buds first, so the
        // check after pausing shows the pause removed it and did not write the later one in its
        // place.
        val first = alarmInMinutes(120)
        alarmInMinutes(180)
        AppStart.settle()
        assertTrue(buds.checkBoth { it.cachedBudState.budBasedAlarm?.alarmId == first.id })

        // What the dashboard does when phone-free mode is turned on.
        Graph.get<AlarmController>("alarmController").phoneFreeModeBehavior.pauseAlarms()
        AppStart.settle()

        buds.applyToBoth { assertNull("alarm ${it.cachedBudState.budBasedAlarm?.alarmId} still on the buds", it.cachedBudState.budBasedAlarm) }
    }

    /** A one-off alarm due in a few minutes, saved and scheduled as the settings screen does. */
    private fun alarmInMinutes(minutes: Long): Alarm {
        // Only hour and minute are kept, so seconds are dropped. At 10:00:40, "in 30" rings at
        // 10:30, 29 min 20 s ahead. Across midnight it still works: at 23:50, 30 minutes gives
        // 00:20, which has passed today, so the one-off alarm rings tomorrow at 00:20.
        val at = ZonedDateTime.now().plusMinutes(minutes)
        val alarm = Alarm(EnumSet.noneOf(Day::class.java), at.hour, at.minute)
        alarms.updateAlarm(alarm)
        // Scheduled as well as saved, so that fire, idOf and triggerOf find a system alarm for it.
        alarms.schedule(alarm)
        return alarm
    }

    /** The system delivers the alarm's broadcast; the receiver's service runs. */
    private fun fire(alarm: Alarm) {
        // Picks this alarm's system alarm by id. first throws if the alarm was never scheduled or
        // has been cancelled.
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.first { idOf(it) == alarm.id })
        AppStart.settle()
        AppStart.runStartedServices()
        AppStart.settle()
    }

    private fun idOf(scheduled: ShadowAlarmManager.ScheduledAlarm) =
        shadowOf(scheduled.operation).savedIntent.getLongExtra(Alarm.BROADCAST_ALARM_ID, -1)

    private fun triggerOf(alarm: Alarm): ZonedDateTime {
        val scheduled = alarmManager.scheduledAlarms.first { idOf(it) == alarm.id }
        // Turns the trigger back into a time in the default zone, the zone getAlarmTime is called
        // with, so it can be compared with alarm and snooze times.
        return ZonedDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(scheduled.triggerAtMs), Clock.systemDefaultZone().zone)
    }

    private fun assertNearly(expected: ZonedDateTime, actual: ZonedDateTime) =
        assertTrue("$actual vs $expected", Duration.between(expected, actual).abs() < Duration.ofMinutes(1))

    /** Turns a wheel of the time picker as a swipe does: the nearest row of [value] (of [rows]) comes to the middle. */
    private fun turn(wheel: RecyclerView, value: Int, rows: Int) {
        val layout = wheel.layoutManager as LinearLayoutManager
        // The middle visible position. For example, with first visible 4798 and 5 children, middle
        // is 4800. On the hour wheel (24 rows) the target is 4800 - 4800 % 24 + 7 = 4807, whose
        // remainder by 24 is 7. value must be below rows, or the target lands in the next block.
        val middle = layout.findFirstVisibleItemPosition() + wheel.childCount / 2
        wheel.smoothScrollToPosition(middle - middle % rows + value)
        AppStart.settle()
    }

    /** The app's BLE service as the system creates it, and a demo pair connected through the app's connection manager. */
    private fun connectDemoBuds(): LeftRightPair<HypnoBleManager> {
        StandInServer.startIfNeeded()
        AppStart.preparePhone()
        // Creating the service runs its onCreate before the pair is connected through the graph's
        // connection manager.
        Robolectric.buildService(BluetoothLeService::class.java).create()
        val buds: LeftRightPair<HypnoBleManager> = Graph.get("leftRightPairOfHypnoBleManager")
        val pair = MockBleScanner(HardwareProduct.KINGSLEY).productList
        val connection: BleConnectionManager = Graph.get("bleConnectionManager")
        // Both buds come from the scanner's product list for one hardware product and are picked
        // out by address.
        connection.connectToDevices(pair.first { it.address == "19:8D:20:B0" }, pair.first { it.address == "7C:41:BA:82" })
        // The handshake takes some seconds of real time.
        repeat(4) { if (!buds.checkBoth { it.cachedBudState.isBudConnected }) AppStart.settle() }
        assertTrue(buds.checkBoth { it.cachedBudState.isBudConnected })
        return buds
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = StandInServer.startIfNeeded()
    }
}
